// Stand-in for Fabric Loader: knows the ids of the mods the game was started with.
package net.fabricmc.loader.api;

import java.util.HashSet;
import java.util.Set;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public final Set<String> mods = new HashSet<>();

	public static FabricLoader getInstance() { return INSTANCE; }

	public boolean isModLoaded(String id) { return mods.contains(id); }
}
