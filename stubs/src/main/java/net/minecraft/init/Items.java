// Stand-in for Minecraft 1.8.9's Items: the arrow that a bow needs.
package net.minecraft.init;

import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;

public class Items {
    public static final Item field_151032_g = new Item(EnumAction.NONE);
}
