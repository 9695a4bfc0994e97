/*
 * Tracks the players who announced on the presence channel and relays presence among them. An
 * announcement adds the sender and exchanges true notices with each other online member. A
 * disconnect drops the leaver and sends a false notice to each remaining member. The UUID in the
 * payload is read and discarded, and the connection's own player is used instead.
 */
package com.meldavio;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public final class MeldavioServer implements DedicatedServerModInitializer {
	private static final Set<UUID> MELDAVIO_PLAYERS = new HashSet<>();

	@Override
	public void onInitializeServer() {
		ServerPlayNetworking.registerGlobalReceiver(Meldavio.PRESENCE_CHANNEL, (server, player, handler, buf, responseSender) -> {
			buf.method_10790(); server.execute(() -> {
				UUID self = player.method_5667();
				MELDAVIO_PLAYERS.add(self);
				// This pairs the announcer with every online Meldavio player in both directions,
				// skipping itself and offline entries.
				for (UUID other : MELDAVIO_PLAYERS) {
					class_3222 op = server.method_3760().method_14602(other);
					if (op != null && op != player) { sendPresence(player, other, true); sendPresence(op, self, true); }
				}
			});
		});
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			UUID id = handler.method_32311().method_5667(); MELDAVIO_PLAYERS.remove(id);
			// The leaver is removed first, so only the remaining Meldavio users hear it left.
			server.execute(() -> { for (class_3222 p : server.method_3760().method_14571()) if (MELDAVIO_PLAYERS.contains(p.method_5667())) sendPresence(p, id, false); });
		});
	}

	/**
	 * Writes the UUID then the boolean, the layout the client receiver reads.
	 */
	private static void sendPresence(class_3222 target, UUID who, boolean enabled) {
		class_2540 out = PacketByteBufs.create(); out.method_10797(who); out.writeBoolean(enabled);
		ServerPlayNetworking.send(target, Meldavio.PRESENCE_CHANNEL, out);
	}
}
