// Stand-in for the game's start: plays the host, one process as the dedicated server and the client, and loads Meldavio as Fabric would.
package net.minecraft.client.main;

import com.meldavio.Meldavio;
import com.meldavio.MeldavioClient;
import com.meldavio.MeldavioPerformance;
import com.meldavio.MeldavioServer;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Main {
	public static void main(String[] args) throws InterruptedException {
		startMods(args);
		MinecraftServer server = new MinecraftServer();
		class_3222 alice = announce(server.join("Alice")), bob = server.join("Bob");
		class_310 client = class_310.method_1551();
		client.connect(server, "Steve");
		List<class_3222> players = List.of(alice, bob, client.method_1562().method_32311());
		client.fps = 30;
		walk(0.2, 20, 50);
		printPlayers(players);
		System.out.println("Chunk ahead/behind/near predicted: " + predicted(0, 48) + "/" + predicted(0, -64) + "/" + predicted(0, 0));
		System.out.println("Under frame pressure: " + MeldavioPerformance.isUnderFramePressure());
		server.leave(alice);
		System.out.println("Alice leaves.");
		printPlayers(players);
	}

	/** Loads the mods with these ids and calls Meldavio's entrypoints. */
	public static void startMods(String... ids) {
		FabricLoader.getInstance().mods.addAll(List.of(ids));
		new Meldavio().onInitialize();
		new MeldavioServer().onInitializeServer();
		new MeldavioClient().onInitializeClient();
	}

	/** The player's own client, which runs Meldavio, announces it to the server. */
	public static class_3222 announce(class_3222 player) {
		class_2540 buf = PacketByteBufs.create();
		buf.method_10797(player.method_5667());
		buf.writeBoolean(true);
		ServerPlayNetworking.receive(player.connection, Meldavio.PRESENCE_CHANNEL, buf);
		return player;
	}

	/** Steve walks this far south each tick, the client ticking this many times, this many ms apart. */
	public static void walk(double step, int ticks, long millis) throws InterruptedException {
		class_310 client = class_310.method_1551();
		for (int i = 0; i < ticks; i++) {
			client.field_1724.position = client.field_1724.position.method_1019(new class_243(0, 0, step));
			client.tick();
			Thread.sleep(millis);
		}
	}

	public static boolean predicted(int x, int z) { return MeldavioPerformance.isPredictedChunk(new class_2338(x, 64, z)); }

	private static void printPlayers(List<class_3222> players) {
		for (class_3222 player : players) System.out.println(player.name + " runs Meldavio: " + MeldavioClient.hasMeldavio(player.method_5667()));
	}
}
