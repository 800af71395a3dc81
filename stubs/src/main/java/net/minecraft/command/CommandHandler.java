// Stand-in for Minecraft 1.8.9's CommandHandler: the registered commands by name.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

/**
 * Commands are mapped by name only, while the game also maps their aliases.
 */
public abstract class CommandHandler {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    public abstract int func_71556_a(ICommandSender sender, String message);

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    public Map<String, ICommand> func_71555_a() {
        return commandMap;
    }
}
