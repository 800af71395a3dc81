/*
 * The client command /olderanimations: running it, with any arguments ignored, queues the
 * animations screen through AnimationsGuiOpener rather than showing it at once, and every sender
 * may use it.
 */
package com.obrelia.olderanimations.gui;

import com.obrelia.olderanimations.gui.animations.AnimationsGuiScreen;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class AnimationsCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "olderanimations";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/olderanimations";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        AnimationsGuiOpener.open(new AnimationsGuiScreen());
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }
}
