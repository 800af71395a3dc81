// Stand-in for Minecraft 1.8.9's GlStateManager: records the GL state it would set.
package net.minecraft.client.renderer;

/**
 * Only sets these static fields and issues no OpenGL calls, unlike the game, which keeps the
 * cached state and calls OpenGL when it changes.
 */
public class GlStateManager {
    public static boolean lighting;
    public static boolean blend;
    public static boolean alpha;
    public static boolean texture2D;
    public static boolean fog;
    public static boolean cull;
    public static boolean depthMask = true;
    public static int[] blendFunc = new int[4];
    public static float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

    public static void func_179145_e() {
        lighting = true;
    }

    public static void func_179140_f() {
        lighting = false;
    }

    public static void func_179084_k() {
        blend = false;
    }

    public static void func_179141_d() {
        alpha = true;
    }

    public static void func_179098_w() {
        texture2D = true;
    }

    public static void func_179090_x() {
        texture2D = false;
    }

    public static void func_179127_m() {
        fog = true;
    }

    public static void func_179089_o() {
        cull = true;
    }

    public static void func_179129_p() {
        cull = false;
    }

    public static void func_179132_a(boolean flagIn) {
        depthMask = flagIn;
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
        blendFunc = new int[]{srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha};
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
        color = new float[]{red, green, blue, alpha};
    }
}
