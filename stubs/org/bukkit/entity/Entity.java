/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Entity {

	UUID getUniqueId();

	Location getLocation();

	boolean teleport(Location location);

	void setVelocity(Vector velocity);
}
