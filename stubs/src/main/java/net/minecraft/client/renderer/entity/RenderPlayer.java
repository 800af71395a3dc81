// Stand-in for Minecraft 1.8.9's RenderPlayer: the armour layer, and the right arm's pose for the item in use.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;

/**
 * Adds only the armour layer, while the game also adds held item, arrow, cape and head layers.
 */
public class RenderPlayer extends RendererLivingEntity {
    public RenderPlayer() {
        field_177097_h.add(new LayerBipedArmor());
    }

    public ModelBiped func_177087_b() {
        return field_77045_g;
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks) {
        EntityPlayer player = (EntityPlayer) entity;
        boolean blocking = player.func_71052_bv() > 0 && player.func_71011_bu().func_77975_n() == EnumAction.BLOCK;
        field_77045_g.field_78120_m = player.field_71071_by.func_70448_g() == null ? 0 : blocking ? 3 : 1;
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
