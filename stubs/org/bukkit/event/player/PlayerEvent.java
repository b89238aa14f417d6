/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** Stand-in: also holds the cancelled flag of the player events. */
public abstract class PlayerEvent extends Event {

	protected Player player;
	private boolean cancelled;

	public PlayerEvent(Player who) {
		this.player = who;
	}

	public final Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
