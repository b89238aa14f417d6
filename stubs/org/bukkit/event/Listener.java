/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.event;

public interface Listener {
}
