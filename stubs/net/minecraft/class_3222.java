// Stand-in for Minecraft's server player; keeps the packets its (absent) client would receive.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_11890 {
	private static int nextId = 1;
	public final class_3244 connection;
	public final List<class_2540> received = new ArrayList<>();

	public class_3222(MinecraftServer server, String name) {
		super(nextId++, UUID.randomUUID(), name);
		connection = new class_3244(server, this);
	}
}
