/*
 * Tests the mod against the in-memory client and server stubs. The mod starts once with "sodium"
 * loaded while standard output is captured. Before each test the shared client (Steve) is
 * connected if it is not already. The tests then check presence tracking across announce,
 * disconnect, reconnect and leave, which chunks are predicted as Steve walks or turns, frame
 * pressure at two FPS values, and the captured start-up output.
 */
package com.meldavio;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MeldavioTest {
	static final class_310 client = class_310.method_1551();
	/**
	 * One server is shared by every test, so each player who joins stays online for the rest of
	 * the run.
	 */
	static final MinecraftServer server = new MinecraftServer();
	/**
	 * Holds what the mod printed while it started, which sodiumLine reads later.
	 */
	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() {
		PrintStream out = System.out;
		// Output is redirected only while the mods start and is restored afterwards, so only
		// start-up text is captured.
		System.setOut(new PrintStream(printed));
		Main.startMods("sodium");
		System.setOut(out);
	}

	@Before
	public void connect() {
		// Each connect joins a new Steve with a fresh UUID, so the check avoids joining a second
		// Steve while one is still connected.
		if (client.method_1562() == null) client.connect(server, "Steve");
	}

	@Test
	public void presence() {
		// Alice announces the mod through her own connection, but Bob never does.
		class_3222 alice = Main.announce(server.join("Alice")), bob = server.join("Bob");
		client.tick();
		client.tick();
		// Alice is not the local client's player, so the stub keeps her packets in received. She
		// gets exactly one packet even after two ticks.
		assertEquals(1, alice.received.size());
		class_2540 told = alice.received.get(0);
		// Fields read back in the order they were written: first the UUID, then the boolean.
		assertEquals(client.field_1724.method_5667(), told.method_10790());
		assertTrue(told.readBoolean());
		assertTrue(MeldavioClient.hasMeldavio(alice.method_5667()));
		assertFalse(MeldavioClient.hasMeldavio(bob.method_5667()));

		// Disconnecting removes Steve from the server, which fires DISCONNECT, and clears the
		// client's connection.
		client.disconnect();
		client.tick();
		assertTrue(MeldavioClient.MELDAVIO_PLAYERS.isEmpty());
		connect();
		// Alice is tracked again after one tick without announcing a second time.
		client.tick();
		assertTrue(MeldavioClient.hasMeldavio(alice.method_5667()));
		// leave runs the DISCONNECT listeners at once, so no tick is needed before the check.
		server.leave(alice);
		assertFalse(MeldavioClient.hasMeldavio(alice.method_5667()));
	}

	@Test
	public void movement() throws InterruptedException {
		// walk adds to the current position, so Steve is put back at the origin first.
		client.field_1724.position = class_243.field_1353;
		// After 20 steps of 0.2 Steve is at z=4 with yaw 0. The chunk at z=44 is 40 blocks past
		// him, z=-52 is 56 behind, z=8 is 4 ahead and z=162 is 158 ahead.
		Main.walk(0.2, 20, 5);
		assertTrue(Main.predicted(-8, 44));
		assertFalse(Main.predicted(-8, -52));
		assertFalse(Main.predicted(-8, 8));
		assertFalse(Main.predicted(-8, 162));
		client.field_1724.yaw = 90;
		// With a step of 0 Steve stays at z=4 and only his yaw changes to 90. The chunk 48 blocks
		// toward -x becomes predicted, and the +z chunk is dropped.
		Main.walk(0, 30, 5);
		assertTrue(Main.predicted(-48, -4));
		assertFalse(Main.predicted(-8, 44));
	}

	@Test
	public void framePressure() throws InterruptedException {
		client.fps = 60;
		Main.walk(0, 30, 5);
		assertFalse(MeldavioPerformance.isUnderFramePressure());
		client.fps = 30;
		Main.walk(0, 20, 5);
		assertTrue(MeldavioPerformance.isUnderFramePressure());
	}

	@Test
	public void sodiumLine() {
		assertTrue(printed.toString().contains("[Meldavio] Sodium detected"));
	}
}
