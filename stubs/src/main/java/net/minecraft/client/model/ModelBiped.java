// Stand-in for Minecraft 1.8.9's ModelBiped: setRotationAngles writes rotateAngleY in vanilla's order; the seventh
// write is the right arm's blocking pose.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped {
    public ModelRenderer field_78116_c = new ModelRenderer();
    public ModelRenderer field_178723_h = new ModelRenderer();
    public ModelRenderer field_178724_i = new ModelRenderer();
    public ModelRenderer field_178721_j = new ModelRenderer();
    public ModelRenderer field_178722_k = new ModelRenderer();
    public int field_78120_m;
    public boolean field_78093_q;

    /**
     * The game also sets the other angles of each part and the left arm's rotateAngleY; this stub
     * does not.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        field_78116_c.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
        field_178721_j.field_78796_g = 0.0F;
        field_178722_k.field_78796_g = 0.0F;
        if (field_78093_q) {
            field_178721_j.field_78796_g = (float) Math.PI / 10F;
            field_178722_k.field_78796_g = -((float) Math.PI / 10F);
        }
        field_178723_h.field_78796_g = 0.0F;
        if (field_78120_m == 3) {
            field_178723_h.field_78796_g = -0.5235988F;
        }
    }
}
