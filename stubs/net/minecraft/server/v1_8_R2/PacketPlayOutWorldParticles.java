/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

import java.util.Arrays;

public class PacketPlayOutWorldParticles implements Packet {

	private final EnumParticle particle;
	private final boolean longDistance;
	private final float[] values;
	private final int count;

	/** Position x, y, z, then offset x, y, z, speed; count particles. */
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX,
			float offsetY, float offsetZ, float speed, int count, int... data) {
		this.particle = particle;
		this.longDistance = longDistance;
		this.values = new float[] { x, y, z, offsetX, offsetY, offsetZ, speed };
		this.count = count;
	}

	@Override
	public String toString() {
		return "PacketPlayOutWorldParticles " + particle + " " + count + " at/offset/speed " + Arrays.toString(values)
				+ (longDistance ? " long distance" : "");
	}
}
