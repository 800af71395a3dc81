// Stand-in for Minecraft 1.8.9's EntityRenderer: the post shaders (cycled by Super Secret Settings, picked by the
// entity looked through, reloaded with the resources) and the frame: the world's render pass (sky, entities,
// clouds, and the crosshair's direction lines while the debug screen is open), then the open screen.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.util.ResourceLocation;

/**
 * Lists five post shaders where the game's list is longer, and builds each shader group without
 * the game's shader and framebuffer support checks or its reset when loading fails.
 */
public class EntityRenderer {
    private static final ResourceLocation[] field_147712_ad = {
            new ResourceLocation("shaders/post/notch.json"),
            new ResourceLocation("shaders/post/fxaa.json"),
            new ResourceLocation("shaders/post/art.json"),
            new ResourceLocation("shaders/post/bumpy.json"),
            new ResourceLocation("shaders/post/creeper.json")
    };
    public static final int field_147708_e = field_147712_ad.length;
    private final Minecraft field_78531_r;
    private ShaderGroup field_147707_d;
    private int field_147713_ae;
    private boolean field_175083_ad;
    public int worldDirectionsDrawn;

    public EntityRenderer(Minecraft mcIn, IResourceManager resourceManagerIn) {
        field_78531_r = mcIn;
        field_147713_ae = field_147708_e;
    }

    public boolean func_147702_a() {
        return field_147707_d != null;
    }

    public ShaderGroup func_147706_e() {
        return field_147707_d;
    }

    public void func_181022_b() {
        if (field_147707_d != null) {
            field_147707_d.func_148021_a();
        }
        field_147707_d = null;
        field_147713_ae = field_147708_e;
    }

    public void func_147705_c() {
        if (field_147707_d != null) {
            field_147707_d.func_148021_a();
        }
        field_147713_ae = (field_147713_ae + 1) % (field_147708_e + 1);
        if (field_147713_ae != field_147708_e) {
            func_175069_a(field_147712_ad[field_147713_ae]);
        } else {
            field_147707_d = null;
        }
    }

    // loadShader: private in vanilla, public through Forge's access transformer.
    public void func_175069_a(ResourceLocation resourceLocationIn) {
        field_147707_d = new ShaderGroup(resourceLocationIn);
        field_175083_ad = true;
    }

    public void func_175066_a(Entity entityIn) {
        if (field_147707_d != null) {
            field_147707_d.func_148021_a();
        }
        field_147707_d = null;
        // Only creepers get a shader here, while the game also gives spiders and endermen one.
        if (entityIn instanceof EntityCreeper) {
            func_175069_a(new ResourceLocation("shaders/post/creeper.json"));
        }
    }

    public void func_110549_a(IResourceManager resourceManager) {
        if (field_147707_d != null) {
            field_147707_d.func_148021_a();
        }
        field_147707_d = null;
        if (field_147713_ae != field_147708_e) {
            func_175069_a(field_147712_ad[field_147713_ae]);
        } else {
            func_175066_a(field_78531_r.func_175606_aa());
        }
    }

    // updateCameraAndRender
    public void func_181560_a(float partialTicks, long nanoTime) {
        if (field_78531_r.field_71441_e != null) {
            func_175068_a(2, partialTicks, nanoTime);
        }
        if (field_78531_r.field_71462_r != null) {
            // The game passes the mouse position here rather than 0,0.
            field_78531_r.field_71462_r.func_73863_a(0, 0, partialTicks);
        }
    }

    private void func_175068_a(int pass, float partialTicks, long finishTimeNano) {
        RenderGlobal renderGlobal = field_78531_r.field_71438_f;
        renderGlobal.func_174976_a(partialTicks, pass);
        renderGlobal.func_180446_a(partialTicks);
        renderGlobal.func_180447_b(partialTicks, pass);
        func_175067_i(partialTicks);
    }

    private void func_175067_i(float partialTicks) {
        if (field_78531_r.field_71474_y.field_74330_P) {
            worldDirectionsDrawn++;
        }
    }
}
