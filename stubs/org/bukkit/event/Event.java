/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.event;

public abstract class Event {
}
