// Stand-in for Minecraft 1.8.9's RenderManager: renders each entity with its renderer, then, with hitboxes shown,
// its box, its eye-height line and its look vector.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;

/**
 * Renders only living entities, while the game draws any entity that has a renderer, and only
 * counts the look vector instead of drawing it.
 */
public class RenderManager {
    public final RendererLivingEntity livingRenderer = new RendererLivingEntity();
    public final RenderPlayer playerRenderer = new RenderPlayer();
    private boolean field_85095_o;
    public int lookVectorsDrawn;

    public void func_178629_b(boolean debugBoundingBoxIn) {
        field_85095_o = debugBoundingBoxIn;
    }

    public boolean func_147936_a(Entity entity, float partialTicks, boolean hideDebugBox) {
        float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
        return func_147939_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, yaw, partialTicks, hideDebugBox);
    }

    public boolean func_147939_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks, boolean hideDebugBox) {
        if (!(entity instanceof EntityLivingBase)) {
            return false;
        }
        (entity instanceof EntityPlayer ? playerRenderer : livingRenderer).func_76986_a((EntityLivingBase) entity, x, y, z, entityYaw, partialTicks);
        // The game also leaves out the boxes of invisible entities, which this stub does not
        // check.
        if (field_85095_o && !hideDebugBox) {
            func_85094_b(entity, x, y, z, entityYaw, partialTicks);
        }
        return true;
    }

    private void func_85094_b(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        GlStateManager.func_179129_p();
        GlStateManager.func_179084_k();
        float half = entityIn.field_70130_N / 2.0F;
        RenderGlobal.func_181563_a(new AxisAlignedBB(x - half, y, z - half, x + half, y + entityIn.field_70131_O, z + half), 255, 255, 255, 255);
        if (entityIn instanceof EntityLivingBase) {
            double eyeY = y + entityIn.func_70047_e();
            RenderGlobal.func_181563_a(new AxisAlignedBB(x - half, eyeY - 0.01, z - half, x + half, eyeY + 0.01, z + half), 255, 0, 0, 255);
        }
        lookVectorsDrawn++;
        GlStateManager.func_179098_w();
        GlStateManager.func_179145_e();
        GlStateManager.func_179089_o();
        GlStateManager.func_179084_k();
        GlStateManager.func_179132_a(true);
    }
}
