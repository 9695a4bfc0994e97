// Stand-in for Minecraft's ServerPlayNetworkHandler; also serves as the client's connection to it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_3244(MinecraftServer server, class_3222 method_32311) {
}
