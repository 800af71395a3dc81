// Stand-in for Minecraft 1.8.9's LayerBipedArmor: the armour layer of a biped.
package net.minecraft.client.renderer.entity.layers;

public class LayerBipedArmor extends LayerArmorBase {
}
