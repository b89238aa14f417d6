/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender {

	PlayerInventory getInventory();
}
