// Stand-in for Minecraft's local player: the client's copy of its server player.
package net.minecraft;

public class class_746 extends class_11890 {
	public class_746(class_3222 serverCopy) { super(serverCopy.id, serverCopy.method_5667(), serverCopy.name); }
}
