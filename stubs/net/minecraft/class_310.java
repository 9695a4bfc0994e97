// Stand-in for Minecraft's client: connects to one server as a player, ticks, and reports the FPS the host sets.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_638 field_1687;
	public int fps;
	private class_3244 connection;

	public static class_310 method_1551() { return INSTANCE; }

	public class_3244 method_1562() { return connection; }

	public int method_47599() { return fps; }

	public void execute(Runnable task) { task.run(); }

	/** Host side, as are fps, disconnect and tick. */
	public void connect(MinecraftServer server, String name) {
		connection = server.join(name).connection;
		field_1724 = new class_746(connection.method_32311());
		field_1687 = new class_638(server);
	}

	public void disconnect() {
		connection.server().leave(connection.method_32311());
		connection = null;
		field_1724 = null;
		field_1687 = null;
	}

	public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this)); }
}
