/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

public interface Packet {
}
