// Stand-in for Minecraft 1.8.9's ShaderGroup: a loaded post shader, until it is deleted.
package net.minecraft.client.shader;

import net.minecraft.util.ResourceLocation;

public class ShaderGroup {
    private final String field_148032_j;
    public boolean deleted;

    public ShaderGroup(ResourceLocation location) {
        field_148032_j = location.toString();
    }

    public String func_148022_b() {
        return field_148032_j;
    }

    public void func_148021_a() {
        deleted = true;
    }
}
