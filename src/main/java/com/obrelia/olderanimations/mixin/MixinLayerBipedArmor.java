/*
 * Supplies LayerBipedArmor's func_177142_b, which here returns true exactly when the DAMAGE
 * setting is enabled in AnimationManager.
 */
package com.obrelia.olderanimations.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LayerBipedArmor.class)
public abstract class MixinLayerBipedArmor {

    public boolean func_177142_b() {
        return AnimationManager.isEnabled(AnimationSetting.DAMAGE);
    }
}
