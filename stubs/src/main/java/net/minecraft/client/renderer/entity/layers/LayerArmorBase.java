// Stand-in for Minecraft 1.8.9's LayerArmorBase: armour does not take the hurt tint.
package net.minecraft.client.renderer.entity.layers;

public abstract class LayerArmorBase implements LayerRenderer {
    @Override
    public boolean func_177142_b() {
        return false;
    }
}
