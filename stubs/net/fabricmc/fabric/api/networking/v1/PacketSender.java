// Stand-in for Fabric API's PacketSender; no caller uses its members.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
