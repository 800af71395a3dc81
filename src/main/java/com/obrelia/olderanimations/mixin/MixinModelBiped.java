/*
 * With the SWORD setting on, sets field_78796_g of field_178723_h to 0 inside ModelBiped's
 * setRotationAngles, right after the seventh write there (ordinal 6 counts from zero) to a
 * ModelRenderer rotateAngleY field.
 */
package com.obrelia.olderanimations.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModelBiped.class)
public abstract class MixinModelBiped {

    @Shadow
    public ModelRenderer field_178723_h;

    /**
     * The injection point is found by counting those writes, so adding or removing one earlier in
     * setRotationAngles moves it; writes after it can still change the value.
     */
    @Inject(method = "setRotationAngles", at = @At(value = "FIELD", target = "Lnet/minecraft/client/model/ModelRenderer;rotateAngleY:F", opcode = Opcodes.PUTFIELD, ordinal = 6, shift = At.Shift.AFTER))
    private void olderanimations$clearSwordArmRotation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn, CallbackInfo ci) {
        clearSwordArmRotation();
    }

    private void clearSwordArmRotation() {
        if (AnimationManager.isEnabled(AnimationSetting.SWORD)) {
            field_178723_h.field_78796_g = 0.0F;
        }
    }
}
