// Stand-in for Minecraft's server: players join and leave, tasks run at once.
package net.minecraft.server;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();

	public class_3324 method_3760() { return playerManager; }

	public void execute(Runnable task) { task.run(); }

	/** Host side, as is leave. */
	public class_3222 join(String name) {
		class_3222 player = new class_3222(this, name);
		playerManager.method_14571().add(player);
		return player;
	}

	public void leave(class_3222 player) {
		playerManager.method_14571().remove(player);
		ServerPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(player.connection, this));
	}
}
