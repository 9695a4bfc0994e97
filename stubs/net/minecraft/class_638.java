// Stand-in for Minecraft's ClientWorld: the entities are the connected server's players.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_638(MinecraftServer server) {
	public class_1297 method_8469(int id) {
		for (class_3222 player : server.method_3760().method_14571()) if (player.id == id) return player;
		return null;
	}
}
