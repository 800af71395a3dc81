// Stand-in for Minecraft 1.8.9's RendererLivingEntity: poses the model, then draws each layer, tinted red with the
// hurt body when the layer combines its textures. Records the head yaw and the red layers of the last render.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public class RendererLivingEntity {
    protected final ModelBiped field_77045_g = new ModelBiped();
    protected final List<LayerRenderer> field_177097_h = new ArrayList<LayerRenderer>();
    public float renderedHeadYaw;
    public final List<LayerRenderer> redLayers = new ArrayList<LayerRenderer>();

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks) {
        renderedHeadYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks;
        field_77045_g.func_78087_a(0.0F, 0.0F, 0.0F, renderedHeadYaw - entityYaw, 0.0F, 0.0625F, entity);
        redLayers.clear();
        for (LayerRenderer layer : field_177097_h) {
            if (entity.field_70737_aN > 0 && layer.func_177142_b()) {
                redLayers.add(layer);
            }
        }
    }
}
