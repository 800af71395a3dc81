// Stand-in for Minecraft 1.8.9's ResourceLocation: "domain:path", the domain minecraft when none is given.
package net.minecraft.util;

public class ResourceLocation {
    private final String field_110626_a;
    private final String field_110625_b;

    /**
     * Keeps letter case, while the game's ResourceLocation lowercases domain and path.
     */
    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        field_110626_a = colon < 0 ? "minecraft" : location.substring(0, colon);
        field_110625_b = location.substring(colon + 1);
    }

    public String func_110624_b() {
        return field_110626_a;
    }

    public String func_110623_a() {
        return field_110625_b;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }
}
