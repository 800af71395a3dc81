// Stand-in for LWJGL 2's GL11: the constants the game uses, and the line width that glLineWidth sets.
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

    public static float lineWidth = 1.0F;

    private GL11() {
    }

    public static void glLineWidth(float width) {
        lineWidth = width;
    }
}
