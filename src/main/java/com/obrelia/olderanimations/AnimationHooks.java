package com.obrelia.olderanimations;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;

public final class AnimationHooks {

    private AnimationHooks() {
    }

    // Whether a right click would start using the held item now.
    public static boolean canStartUseActionItem(EntityPlayer player, ItemStack heldItem) {
        switch (heldItem.func_77975_n()) {
            case BLOCK:
            case DRINK:
                return true;
            case EAT:
                return player.func_71043_e(false);
            case BOW:
                return player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(Items.field_151032_g);
            default:
                return false;
        }
    }

    // Swings the arm while an item is used with the attack key held on a block, as 1.7 did; client side only.
    public static void blockbuild() {
        Minecraft minecraft = Minecraft.func_71410_x();
        EntityPlayerSP player = minecraft.field_71439_g;
        if (!AnimationManager.isEnabled(AnimationSetting.BLOCK_BREAK)
                || player == null
                || !player.func_71039_bw()
                || !minecraft.field_71474_y.field_74312_F.func_151470_d()
                || minecraft.field_71476_x == null
                || minecraft.field_71476_x.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) {
            return;
        }

        // EntityLivingBase.swingItem without the packet: a swing restarts after half of its 6 ticks
        if (!player.field_82175_bq || player.field_110158_av >= 3 || player.field_110158_av < 0) {
            player.field_110158_av = -1;
            player.field_82175_bq = true;
        }
    }
}
