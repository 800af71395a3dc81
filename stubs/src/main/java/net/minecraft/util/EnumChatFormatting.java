// Stand-in for Minecraft 1.8.9's EnumChatFormatting: the colour codes.
package net.minecraft.util;

public enum EnumChatFormatting {
    GREEN('a'), RED('c');

    private final String code;

    EnumChatFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return code;
    }
}
