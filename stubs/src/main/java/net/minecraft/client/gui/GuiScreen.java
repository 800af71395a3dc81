// Stand-in for Minecraft 1.8.9's GuiScreen (with Forge's events): its buttons, clicks and background. The stand-in
// records the background it would draw; mouseClicked and buttonList are public here so that a caller can click.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen {
    protected Minecraft field_146297_k;
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    public String drawnBackground;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
    }

    public void func_73866_w_() {
    }

    // drawScreen: draws the buttons in the game.
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (mouseButton == 0 && button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, button);
                if (MinecraftForge.EVENT_BUS.post(event)) {
                    break;
                }
                func_146284_a(event.button);
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146281_b() {
    }

    // sendChatMessage: a client command runs here; any other line would go to the server.
    public void func_175275_f(String msg) {
        ClientCommandHandler.instance.func_71556_a(field_146297_k.field_71439_g, msg);
    }

    public void func_146276_q_() {
        func_146270_b(0);
    }

    public void func_146270_b(int tint) {
        drawnBackground = field_146297_k.field_71441_e != null ? "gradient" : "dirt";
    }
}
