// Stand-in for Fabric Loader's dedicated server entrypoint type.
package net.fabricmc.api;

public interface DedicatedServerModInitializer {
	void onInitializeServer();
}
