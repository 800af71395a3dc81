// Stand-in for Minecraft 1.8.9's ItemStack.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemStack {
    private final Item field_151002_e;

    public ItemStack(Item item) {
        field_151002_e = item;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    public EnumAction func_77975_n() {
        return field_151002_e.func_77661_b(this);
    }

    public ItemStack func_77957_a(World worldIn, EntityPlayer playerIn) {
        return field_151002_e.func_77659_a(this, worldIn, playerIn);
    }
}
