// Stand-in for Minecraft 1.8.9's ICommandSender: whoever runs a command (the player).
package net.minecraft.command;

public interface ICommandSender {
}
