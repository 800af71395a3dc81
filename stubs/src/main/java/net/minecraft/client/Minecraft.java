// Stand-in for Minecraft 1.8.9's Minecraft (with Forge's patches): starts the game, runs ticks and frames, opens
// screens, loads a world and keeps the usage snooper and the stream. The game loop is left to its caller.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.stream.IStream;
import net.minecraft.client.stream.TwitchStream;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.IPlayerUsage;
import net.minecraft.profiler.PlayerUsageSnooper;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft implements IPlayerUsage {
    private static Minecraft field_71432_P;

    public final File field_71412_D;
    public GameSettings field_71474_y;
    public FontRenderer field_71466_p;
    public EntityRenderer field_71460_t;
    public RenderGlobal field_71438_f;
    private RenderManager field_175616_W;
    private final IResourceManager field_110451_am = new IResourceManager() {
    };
    public GuiScreen field_71462_r;
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public PlayerControllerMP field_71442_b;
    public MovingObjectPosition field_71476_x;
    private Entity field_175622_Z;
    private MinecraftServer field_71437_Z;
    public boolean field_71415_G;
    private int field_71467_ac;
    private IStream field_152353_at;
    private final PlayerUsageSnooper field_71427_U = new PlayerUsageSnooper("client", this);

    public Minecraft(File gameDir) {
        field_71432_P = this;
        field_71412_D = gameDir;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public static long func_71386_F() {
        return System.currentTimeMillis();
    }

    // run: the game starts; the stand-in's caller then runs a frame at a time (func_71411_J).
    public void func_99999_d() {
        func_71384_a();
    }

    private void func_71384_a() {
        field_71474_y = new GameSettings(this, field_71412_D);
        field_71466_p = new FontRenderer();
        func_175595_al();
        field_71460_t = new EntityRenderer(this, field_110451_am);
        field_175616_W = new RenderManager();
        field_71438_f = new RenderGlobal(this);
        FMLClientHandler.instance().onInitializationComplete();
        func_147108_a(new GuiMainMenu());
    }

    private void func_175595_al() {
        field_152353_at = new TwitchStream(this);
    }

    // runGameLoop: one tick and one frame.
    public void func_71411_J() {
        // The game runs as many ticks per frame as its timer counted, none up to ten; this stub
        // always runs one and renders at partial tick 1.0.
        func_71407_l();
        if (func_70002_Q()) {
            if (!field_71427_U.func_76468_d()) {
                field_71427_U.func_76463_a();
            }
            field_71427_U.func_76471_b();
        }
        field_71460_t.func_181560_a(1.0F, System.nanoTime());
    }

    public void func_71407_l() {
        if (field_71467_ac > 0) {
            --field_71467_ac;
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71462_r == null && field_71439_g != null) {
            if (field_71439_g.func_71039_bw() && !field_71474_y.field_74313_G.func_151470_d()) {
                field_71442_b.func_78766_c(field_71439_g);
            }
            if (field_71474_y.field_74313_G.func_151470_d() && field_71467_ac == 0 && !field_71439_g.func_71039_bw()) {
                func_147121_ag();
            }
            func_147115_a(field_71462_r == null && field_71474_y.field_74312_F.func_151470_d() && field_71415_G);
        }
        // Here the integrated server ticks inside the client tick; in the game it runs on its own
        // thread.
        if (field_71437_Z != null) {
            field_71437_Z.func_71217_p();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Unlike the game, this stub ignores what the crosshair is on and only sends use of the held
     * item.
     */
    private void func_147121_ag() {
        if (!field_71442_b.func_181040_m()) {
            field_71467_ac = 4;
            if (field_71439_g.field_71071_by.func_70448_g() != null) {
                field_71442_b.func_78769_a(field_71439_g, field_71441_e, field_71439_g.field_71071_by.func_70448_g());
            }
        }
    }

    /**
     * The game also waits on a left-click counter and skips air blocks; this stub does neither.
     */
    private void func_147115_a(boolean leftClick) {
        if (!field_71439_g.func_71039_bw()) {
            if (leftClick && field_71476_x != null && field_71476_x.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                if (field_71442_b.func_180512_c()) {
                    field_71439_g.func_71038_i();
                }
            } else {
                field_71442_b.func_78767_c();
            }
        }
    }

    public void func_147108_a(GuiScreen screen) {
        if (screen == null && field_71441_e == null) {
            screen = new GuiMainMenu();
        }
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        screen = event.gui;
        if (field_71462_r != null && screen != field_71462_r) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            field_71415_G = false;
            screen.func_146280_a(this, 427, 240); // the GUI size of an 854x480 window
        } else {
            func_71381_h();
        }
    }

    /**
     * The game takes focus only while its window is active and grabs the mouse here; this stub
     * does neither.
     */
    public void func_71381_h() {
        if (!field_71415_G) {
            field_71415_G = true;
            func_147108_a(null);
        }
    }

    // launchIntegratedServer: the stand-in loads an empty world at once, with the player in it.
    public void func_71371_a(String folderName, String worldName) {
        field_71437_Z = new MinecraftServer();
        field_71441_e = new WorldClient();
        field_71442_b = new PlayerControllerMP();
        field_71439_g = new EntityPlayerSP(this, field_71441_e);
        field_71441_e.field_72996_f.add(field_71439_g);
        field_175622_Z = field_71439_g;
        func_147108_a(null);
    }

    public void func_110436_a() {
        field_71460_t.func_110549_a(field_110451_am);
    }

    public RenderManager func_175598_ae() {
        return field_175616_W;
    }

    public Entity func_175606_aa() {
        return field_175622_Z;
    }

    public void func_175607_a(Entity viewingEntity) {
        field_175622_Z = viewingEntity;
        field_71460_t.func_175066_a(viewingEntity);
    }

    public MinecraftServer func_71401_C() {
        return field_71437_Z;
    }

    public IStream func_152346_Z() {
        return field_152353_at;
    }

    public PlayerUsageSnooper func_71378_E() {
        return field_71427_U;
    }

    @Override
    public boolean func_70002_Q() {
        return field_71474_y.field_74355_t;
    }

    @Override
    public void func_70000_a(PlayerUsageSnooper snooper) {
        // A fixed 60 where the game reports its measured frame rate.
        snooper.func_152768_a("fps", 60);
    }

    @Override
    public void func_70001_b(PlayerUsageSnooper snooper) {
        snooper.func_152767_b("opengl_version", "stand-in");
    }
}
