package ngx.interfaces;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * An add-on's command executor. MainClass.onCommand hands it every add-on command, so it checks
 * cmd.getName() itself.
 */
public interface IAddonCommand {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

}
