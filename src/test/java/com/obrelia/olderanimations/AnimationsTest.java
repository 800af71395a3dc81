/*
 * Each test puts the shared game in a state, renders a frame with func_71411_J or runs a tick with
 * func_71407_l, and checks what the mod changes while one AnimationSetting is on. It then switches
 * that setting off with set and checks the game's own behaviour on the same world. A setting
 * switched off here comes back on through newWorld, but a plain option such as field_74330_P stays
 * as a test leaves it.
 */
package com.obrelia.olderanimations;

import static com.obrelia.olderanimations.animations.AnimationSetting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrelia.olderanimations.gui.animations.AnimationsGuiScreen;

import java.util.Arrays;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class AnimationsTest extends GameTest {

    /**
     * Wraps a fresh Item with the given use action, so a test can hold an item that blocks,
     * drinks, eats or shoots without a real game item.
     */
    private static ItemStack item(EnumAction useAction) {
        return new ItemStack(new Item(useAction));
    }

    /**
     * Returns the eight values as one string, then overwrites all but the line width: lighting and
     * blend on, the other four flags off, colour all zeros. A frame must set them again for the
     * next snapshot to differ, so the sky test can see what a frame leaves.
     */
    private static String scrambleGlState() {
        String state = Arrays.asList(GlStateManager.lighting, GlStateManager.blend, GlStateManager.alpha, GlStateManager.texture2D,
                GlStateManager.fog, GlStateManager.depthMask, Arrays.toString(GlStateManager.color), GL11.lineWidth).toString();
        GlStateManager.lighting = GlStateManager.blend = true;
        GlStateManager.alpha = GlStateManager.texture2D = GlStateManager.fog = GlStateManager.depthMask = false;
        GlStateManager.color = new float[4];
        return state;
    }

    @Test
    void sneakingLowersTheEyesOver80Milliseconds() throws InterruptedException {
        assertEquals(1.62F, player().func_70047_e(), 1e-4);
        press(options.field_74311_E, true);
        assertEquals(1.62F, player().func_70047_e(), 0.02);
        // No tick or frame runs between the press and these reads, so the value has to move with
        // clock time alone: near 1.62 right after the press and 1.54 after 100 ms.
        Thread.sleep(100);
        assertEquals(1.54F, player().func_70047_e(), 1e-4);

        set(SNEAK, false);
        press(options.field_74311_E, false);
        assertEquals(1.62F, player().func_70047_e(), 1e-4);
        press(options.field_74311_E, true);
        assertEquals(1.54F, player().func_70047_e(), 1e-4);
    }

    @Test
    void debugScreenDrawsNoDirectionLines() {
        options.field_74330_P = true;
        int drawn = mc.field_71460_t.worldDirectionsDrawn;
        mc.func_71411_J();
        set(DEBUG, false);
        mc.func_71411_J();
        options.field_74330_P = false;
        assertEquals(drawn + 1, mc.field_71460_t.worldDirectionsDrawn);
    }

    @Test
    void screensInAWorldDrawNoBackground() {
        GuiScreen screen = open(new AnimationsGuiScreen());
        mc.func_71411_J();
        assertNull(screen.drawnBackground);
        set(NO_INVENTORY_BACKGROUND, false);
        mc.func_71411_J();
        assertEquals("gradient", screen.drawnBackground);

        set(NO_INVENTORY_BACKGROUND, true);
        // Clearing field_71441_e, which newWorld fills again, still expects a background with the
        // setting on, so the setting may act only while that field is set.
        mc.field_71441_e = null;
        mc.func_71411_J();
        assertEquals("dirt", screen.drawnBackground);
    }

    @Test
    void armourTurnsRedWithTheHurtBody() {
        options.field_74320_O = 1;
        player().field_70737_aN = 10;
        mc.func_71411_J();
        assertEquals(1, mc.func_175598_ae().playerRenderer.redLayers.size());
        set(DAMAGE, false);
        mc.func_71411_J();
        assertEquals(0, mc.func_175598_ae().playerRenderer.redLayers.size());
    }

    // Breaks the block under the crosshair for a tick, then presses the use key too for a tick.
    private void breakThenUse(EnumAction useAction) {
        player().field_71071_by.field_70462_a[0] = item(useAction);
        mc.field_71476_x = new MovingObjectPosition(MovingObjectPosition.MovingObjectType.BLOCK);
        press(options.field_74312_F, true);
        mc.func_71407_l();
        assertTrue(mc.field_71442_b.func_181040_m());
        press(options.field_74313_G, true);
        mc.func_71407_l();
    }

    @Test
    void usingAnItemStopsBreakingAndStartsOnTheNextTick() {
        breakThenUse(EnumAction.BLOCK);
        // On the tick both keys go down, breaking stops and using has not started yet; using
        // starts only on the next tick.
        assertFalse(mc.field_71442_b.func_181040_m() || player().func_71039_bw());
        mc.func_71407_l();
        assertTrue(player().func_71039_bw());
        assertFalse(mc.field_71442_b.func_181040_m());
        // This is the state AnimationHooks.blockbuild acts on: using, attack key held, a block
        // under the crosshair. It sets field_82175_bq itself instead of calling the swing method
        // that EntityPlayerSP counts, so the packet count must not change.
        player().field_82175_bq = false;
        int packets = player().sentSwingPackets;
        mc.func_71411_J();
        assertTrue(player().field_82175_bq);
        assertEquals(packets, player().sentSwingPackets);

        newWorld();
        breakThenUse(EnumAction.NONE);
        assertTrue(mc.field_71442_b.func_181040_m());
        newWorld();
        set(BLOCK_BREAK, false);
        breakThenUse(EnumAction.BLOCK);
        assertTrue(mc.field_71442_b.func_181040_m());
        assertFalse(player().func_71039_bw());
    }

    @Test
    void onlyItemsWhoseUseWouldStartNowCount() {
        // BLOCK and DRINK start at once, and NONE falls to the default false. EAT returns
        // player.func_71043_e(false), which is false for the fresh player until
        // func_71024_bL().field_75127_a is raised to 10.
        assertTrue(AnimationHooks.canStartUseActionItem(player(), item(EnumAction.BLOCK)));
        assertTrue(AnimationHooks.canStartUseActionItem(player(), item(EnumAction.DRINK)));
        assertFalse(AnimationHooks.canStartUseActionItem(player(), item(EnumAction.NONE)));
        assertFalse(AnimationHooks.canStartUseActionItem(player(), item(EnumAction.EAT)));
        player().func_71024_bL().field_75127_a = 10;
        assertTrue(AnimationHooks.canStartUseActionItem(player(), item(EnumAction.EAT)));

        // BOW needs the field_75098_d flag or an Items.field_151032_g stack, and a stack in slot
        // 5, away from the hand, is enough.
        assertFalse(AnimationHooks.canStartUseActionItem(player(), item(EnumAction.BOW)));
        player().field_71075_bZ.field_75098_d = true;
        assertTrue(AnimationHooks.canStartUseActionItem(player(), item(EnumAction.BOW)));
        player().field_71075_bZ.field_75098_d = false;
        player().field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151032_g);
        assertTrue(AnimationHooks.canStartUseActionItem(player(), item(EnumAction.BOW)));
    }

    @Test
    void blockingKeepsTheArmStraight() {
        player().field_71071_by.field_70462_a[0] = item(EnumAction.BLOCK);
        press(options.field_74313_G, true);
        options.field_74320_O = 1;
        mc.func_71411_J();
        // With the use key held on a BLOCK item, the arm angle stays 0 under SWORD; without SWORD
        // the expected angle is -0.5235988, which is -π/6.
        assertEquals(0.0F, mc.func_175598_ae().playerRenderer.func_177087_b().field_178723_h.field_78796_g);
        set(SWORD, false);
        mc.func_71411_J();
        assertEquals(-0.5235988F, mc.func_175598_ae().playerRenderer.func_177087_b().field_178723_h.field_78796_g);
    }

    @Test
    void noSkyNorCloudsAndTheSkysGlStateStays() {
        RenderGlobal renderGlobal = mc.field_71438_f;
        int skies = renderGlobal.skiesDrawn;
        int clouds = renderGlobal.cloudsDrawn;
        scrambleGlState();
        mc.func_71411_J();
        assertEquals(skies + " " + clouds, renderGlobal.skiesDrawn + " " + renderGlobal.cloudsDrawn);
        String skippedSky = scrambleGlState();
        // The frame skipped both draws yet left lighting and blend off, alpha, texture, fog and
        // depth mask on, the colour white and the line width 1.
        assertEquals("[false, false, true, true, true, true, [1.0, 1.0, 1.0, 1.0], 1.0]", skippedSky);

        set(NO_SKY, false);
        mc.func_71411_J();
        assertEquals(skies + 1, renderGlobal.skiesDrawn);
        // Drawing the sky must leave exactly the state that skipping it left, so the rest of the
        // frame sees the same GL state either way.
        assertEquals(skippedSky, scrambleGlState());
    }

    @Test
    void ownHeadTurnsWithTheBodyInThirdPerson() {
        player().field_70177_z = player().field_70126_B = 10.0F;
        player().field_70759_as = player().field_70758_at = 40.0F;
        options.field_74320_O = 1;
        mc.func_71411_J();
        RenderManager renderManager = mc.func_175598_ae();
        // With NO_HEAD_WOBBLE on, the head is drawn at the 10.0 of field_70177_z; the next line
        // checks that the entity's own 40.0 fields stay as they were.
        assertEquals(10.0F, renderManager.playerRenderer.renderedHeadYaw);
        assertEquals(40.0F + " " + 40.0F, player().field_70759_as + " " + player().field_70758_at);
        set(NO_HEAD_WOBBLE, false);
        mc.func_71411_J();
        assertEquals(40.0F, renderManager.playerRenderer.renderedHeadYaw);
    }

    @Test
    void hitboxesShowOnlyTheBox() {
        RenderManager renderManager = mc.func_175598_ae();
        // newWorld turns this off again. drawnOutlines is static, so it is cleared before each
        // counted frame.
        renderManager.func_178629_b(true);
        options.field_74320_O = 1;
        int lookVectors = renderManager.lookVectorsDrawn;
        RenderGlobal.drawnOutlines.clear();
        mc.func_71411_J();
        assertEquals(Arrays.asList("255,255,255"), RenderGlobal.drawnOutlines);
        assertEquals(lookVectors, renderManager.lookVectorsDrawn);
        assertTrue(GlStateManager.texture2D && GlStateManager.lighting && GlStateManager.cull && GlStateManager.depthMask);
        assertFalse(GlStateManager.blend);

        set(HITBOX, false);
        RenderGlobal.drawnOutlines.clear();
        mc.func_71411_J();
        assertEquals(Arrays.asList("255,255,255", "255,0,0"), RenderGlobal.drawnOutlines);
        assertEquals(lookVectors + 1, renderManager.lookVectorsDrawn);
    }
}
