/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		/** Reads a text component from lenient JSON, such as {'text':'it\'s'}. */
		public static IChatBaseComponent a(String json) {
			String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return () -> text;
		}
	}
}
