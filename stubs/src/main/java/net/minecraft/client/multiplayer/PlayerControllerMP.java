// Stand-in for Minecraft 1.8.9's PlayerControllerMP: starts and stops breaking the block under the crosshair (the
// stand-in's blocks never break) and starts and stops the use of an item.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerControllerMP {
    private boolean field_78778_j;

    // onPlayerDamageBlock: starts breaking, or goes on with it.
    public boolean func_180512_c() {
        field_78778_j = true;
        return true;
    }

    public void func_78767_c() {
        field_78778_j = false;
    }

    public boolean func_181040_m() {
        return field_78778_j;
    }

    public boolean func_78769_a(EntityPlayer playerIn, World worldIn, ItemStack stack) {
        return stack.func_77957_a(worldIn, playerIn) != null;
    }

    public void func_78766_c(EntityPlayer playerIn) {
        playerIn.func_71034_by();
    }
}
