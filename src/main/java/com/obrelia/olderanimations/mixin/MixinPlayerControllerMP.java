/*
 * Mixin targeting PlayerControllerMP; its class body declares no members.
 */
package com.obrelia.olderanimations.mixin;

import net.minecraft.client.multiplayer.PlayerControllerMP;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(PlayerControllerMP.class)
public abstract class MixinPlayerControllerMP {

}
