// Stand-in for Minecraft 1.8.9's RenderGlobal: the sky (counted, and the GL state that drawing it leaves), the
// clouds (counted), the entities, and the outlined boxes it would draw (recorded with their colour).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

public class RenderGlobal {
    public static final List<String> drawnOutlines = new ArrayList<String>();
    private final Minecraft field_72777_q;
    public int skiesDrawn;
    public int cloudsDrawn;

    public RenderGlobal(Minecraft mcIn) {
        field_72777_q = mcIn;
    }

    public void func_174976_a(float partialTicks, int pass) {
        skiesDrawn++;
        RenderHelper.func_74518_a();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179127_m();
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a(true);
    }

    public void func_180447_b(float partialTicks, int pass) {
        cloudsDrawn++;
    }

    // renderEntities: the view entity only in third person.
    public void func_180446_a(float partialTicks) {
        for (Entity entity : field_72777_q.field_71441_e.field_72996_f) {
            if (entity != field_72777_q.func_175606_aa() || field_72777_q.field_71474_y.field_74320_O != 0) {
                field_72777_q.func_175598_ae().func_147936_a(entity, partialTicks, false);
            }
        }
    }

    public static void func_181563_a(AxisAlignedBB boundingBox, int red, int green, int blue, int alpha) {
        drawnOutlines.add(red + "," + green + "," + blue);
    }
}
