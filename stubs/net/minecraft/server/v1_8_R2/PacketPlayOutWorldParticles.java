/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutWorldParticles implements Packet {

	private final String text;

	/**
	 * Keeps only printable text; the data values are ignored.
	 */
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX,
			float offsetY, float offsetZ, float speed, int count, int... data) {
		this.text = particle + " x" + count + " at " + x + "," + y + "," + z + " offset " + offsetX + "," + offsetY + ","
				+ offsetZ + " speed " + speed + (longDistance ? " long distance" : "");
	}

	@Override
	public String toString() {
		return "PacketPlayOutWorldParticles " + text;
	}
}
