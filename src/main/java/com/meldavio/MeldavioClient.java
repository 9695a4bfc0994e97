package com.meldavio;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_310;

/**
 * Client entrypoint. Announces Meldavio to the server once per connection,
 * tracks which other players run Meldavio and drives the movement/FPS sampler.
 */
public final class MeldavioClient implements ClientModInitializer {

	/** Players the server has reported as having Meldavio installed. */
	public static final Set<UUID> MELDAVIO_PLAYERS = new HashSet<>();
	/**
	 * Reset whenever method_1562 returns null, so each new connection announces again.
	 */
	private boolean announced;

	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(Meldavio.PRESENCE_CHANNEL, (client, handler, buf, responseSender) -> {
			// Both fields are read here, before the hand-off, because the execute task runs later.
			UUID id = buf.method_10790();
			boolean present = buf.readBoolean();
			client.execute(() -> {
				// The set is only changed on the client thread.
				if (present) MELDAVIO_PLAYERS.add(id); else MELDAVIO_PLAYERS.remove(id);
			});
		});

		ClientTickEvents.END_CLIENT_TICK.register(this::tick);

		if (FabricLoader.getInstance().isModLoaded("sodium")) {
			System.out.println("[Meldavio] Sodium detected - Meldavio is running in compatibility mode.");
		}
	}

	private void tick(class_310 client) {
		MeldavioPerformance.tick(client);
		// With no connection, drop the player list so entries from the last server don't carry
		// over.
		if (client.method_1562() == null) { announced = false; MELDAVIO_PLAYERS.clear(); return; }
		// Until canSend is true no packet is sent and announced stays false, so this is retried
		// every tick.
		if (!announced && client.field_1724 != null && ClientPlayNetworking.canSend(Meldavio.PRESENCE_CHANNEL)) {
			class_2540 buf = PacketByteBufs.create();
			buf.method_10797(client.field_1724.method_5667());
			buf.writeBoolean(true);
			ClientPlayNetworking.send(Meldavio.PRESENCE_CHANNEL, buf);
			announced = true;
		}
	}

	/** True when the server has reported this player as a Meldavio user. */
	public static boolean hasMeldavio(UUID uuid) { return MELDAVIO_PLAYERS.contains(uuid); }
}
