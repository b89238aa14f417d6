/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

/** The tab list's header (a) and footer (b). */
public class PacketPlayOutPlayerListHeaderFooter implements Packet {

	private IChatBaseComponent a;
	private IChatBaseComponent b;

	@Override
	public String toString() {
		return "PacketPlayOutPlayerListHeaderFooter header=" + (a == null ? null : a.getText()) + " footer=" + (b == null ? null : b.getText());
	}
}
