/*
 * Sends particles by writing server packets straight to player connections. display builds a
 * single packet for the effect and sends that same packet to each online player who is in the
 * centre's world and within range.
 */
package ngx.API;

import net.minecraft.server.v1_8_R2.EnumParticle;
import net.minecraft.server.v1_8_R2.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public enum APIparticleEffects {

	/**
	 * display looks each constant up in EnumParticle by its name(), so every name here must also
	 * exist there.
	 */
	PORTAL, ENCHANTMENT_TABLE, FIREWORKS_SPARK, CLOUD;

	/**
	 * Sends the particles to each player within range of center.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		// The long-distance flag is set only when range is over 256.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.valueOf(name()), range > 256,
				(float) center.getX(), (float) center.getY(), (float) center.getZ(), offsetX, offsetY, offsetZ, speed, amount);
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			// Compares squared distances, so no square root is taken: a range of 3 reaches players
			// whose distanceSquared is at most 9.
			if (p.getLocation().getWorld() == center.getWorld() && p.getLocation().distanceSquared(center) <= range * range) {
				((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
			}
		}
	}

}
