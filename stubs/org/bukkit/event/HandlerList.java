/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** One list for every event: each entry is a listener, one of its @EventHandler methods and the priority. */
public class HandlerList {

	private static final List<Object[]> handlers = new ArrayList<Object[]>();

	public static void register(Listener listener) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null && method.getParameterTypes().length == 1) {
				method.setAccessible(true);
				handlers.add(new Object[] { listener, method, handler.priority() });
			}
		}
		handlers.sort((a, b) -> ((EventPriority) a[2]).compareTo((EventPriority) b[2]));
	}

	/** Hands the event to each method that takes its type, in priority order. */
	public static void call(Event event) {
		for (Object[] h : new ArrayList<Object[]>(handlers)) {
			Method method = (Method) h[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(h[0], event);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void unregisterAll(Listener listener) {
		handlers.removeIf(h -> h[0] == listener);
	}

	public static void unregisterAll() {
		handlers.clear();
	}
}
