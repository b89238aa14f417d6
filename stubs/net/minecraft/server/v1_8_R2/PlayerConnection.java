/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

/** Each packet sent is printed as "[to NAME] packet". */
public class PlayerConnection {

	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		System.out.println("[to " + player.getBukkitEntity().getName() + "] " + packet);
	}
}
