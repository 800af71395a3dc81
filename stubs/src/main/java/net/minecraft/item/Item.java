// Stand-in for Minecraft 1.8.9's Item: the stand-in's items differ only in their use action; a right click starts
// the use of any item that has one (vanilla's food and bow first check hunger and arrows).
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    private final EnumAction useAction;

    public Item(EnumAction useAction) {
        this.useAction = useAction;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return useAction;
    }

    public ItemStack func_77659_a(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        if (useAction != EnumAction.NONE) {
            playerIn.func_71008_a(stack, 72000);
        }
        return stack;
    }
}
