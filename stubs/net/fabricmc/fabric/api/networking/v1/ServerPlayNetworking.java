// Stand-in for Fabric API's server networking: packets pass in memory between the one server and the one client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	/** Host side, as is receive. */
	public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}

	public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { RECEIVERS.put(channel, handler); }

	/** Reaches the local client's receiver when it plays this player; otherwise the packet is kept with the player. */
	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		class_310 client = class_310.method_1551();
		class_3244 local = client.method_1562();
		if (local == null || local.method_32311() != player) player.received.add(buf);
		else if (ClientPlayNetworking.RECEIVERS.containsKey(channel)) ClientPlayNetworking.RECEIVERS.get(channel).receive(client, local, buf, null);
	}

	public static void receive(class_3244 from, class_2960 channel, class_2540 buf) {
		PlayChannelHandler receiver = RECEIVERS.get(channel);
		if (receiver != null) receiver.receive(from.server(), from.method_32311(), from, buf, null);
	}
}
