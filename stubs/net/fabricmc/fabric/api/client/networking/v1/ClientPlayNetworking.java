// Stand-in for Fabric API's client networking: packets pass in memory between the one client and its server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;

public final class ClientPlayNetworking {
	/** Host side. */
	public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public interface PlayChannelHandler {
		void receive(class_310 client, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}

	public static void registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { RECEIVERS.put(channel, handler); }

	public static boolean canSend(class_2960 channel) {
		return class_310.method_1551().method_1562() != null && ServerPlayNetworking.RECEIVERS.containsKey(channel);
	}

	/**
	 * Calls the server handler at once on this thread, while real Fabric API sends the packet over
	 * the network.
	 */
	public static void send(class_2960 channel, class_2540 buf) {
		ServerPlayNetworking.receive(class_310.method_1551().method_1562(), channel, buf);
	}
}
