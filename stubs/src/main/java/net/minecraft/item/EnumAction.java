// Stand-in for Minecraft 1.8.9's EnumAction: what using an item does.
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW
}
