/*
 * Handles /addons for players with the ngx.core permission: without arguments it lists enabled and
 * disabled add-on names, and with reload it restarts every add-on.
 */
package ngx.commands;

import ngx.main.MainAPI;
import ngx.main.MainClass;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Addons implements CommandExecutor{

	MainClass m  = MainClass.getMain();
	MainAPI api  = MainAPI.getAPI();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("addons") && sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("ngx.core")){
				if(args.length == 0){
					// The list's brackets are stripped and each comma recoloured, so [A, B] prints
					// as A&f,&a B.
					api.APIc.sendMsg(p,"&fAddons "
							+ "(" + m.enabled.size() + ")"
							+ ": &a" 
							+ m.enabled.toString().replace("[", "").replace("]", "")
							.replace(",", "&f,&a"));
					if(!m.disabled.isEmpty()){
						api.APIc.sendMsg(p,"&fDisabled "
								+ "(" + m.disabled.size() + ")"
								+ ": &c" 
								+ m.disabled.toString().replace("[", "").replace("]", "")
								.replace(",", "&f,&c"));
					}
				}else if(args.length == 1){
					if(args[0].equalsIgnoreCase("reload")){
						// disableAddons must run first: it empties the loaded list, which
						// loadAddons does not clear, so skipping it would keep the old instances
						// alongside the new ones.
						m.loader.disableAddons();
						m.loader.loadAddons();
						m.loader.enableAddons();
						m.loader.startupAddons();
					}else{
					api.APIc.sendMsg(p,"&4Error&f: &c<required> [optional]");
					api.APIc.sendMsg(p,"&4Error&f: &c/addons [reload]");
					}
				}else{
				api.APIc.sendMsg(p,"&4Error&f: &c<required> [optional]");
				api.APIc.sendMsg(p,"&4Error&f: &c/addons [reload]");
				}
				// Permitted players get true even after a usage error.
				return true;
			}
		}
		// Others get Bukkit's usage text.
		return false;
	}
}
