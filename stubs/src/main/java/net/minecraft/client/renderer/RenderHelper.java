// Stand-in for Minecraft 1.8.9's RenderHelper.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() {
        GlStateManager.func_179140_f();
    }
}
