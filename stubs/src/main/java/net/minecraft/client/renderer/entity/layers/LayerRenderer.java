// Stand-in for Minecraft 1.8.9's LayerRenderer: a layer drawn over a living entity's model.
package net.minecraft.client.renderer.entity.layers;

public interface LayerRenderer {
    boolean func_177142_b();
}
