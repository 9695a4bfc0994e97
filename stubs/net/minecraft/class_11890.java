// Stand-in for Minecraft's player-like entity, whose name tag the renderer fills.
package net.minecraft;

import java.util.UUID;

public class class_11890 extends class_1297 {
	public class_11890(int id, UUID uuid, String name) { super(id, uuid, name); }
}
