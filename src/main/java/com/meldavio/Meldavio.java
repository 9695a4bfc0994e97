package com.meldavio;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

/**
 * Common entrypoint. Only declares the mod id and the presence channel.
 */
public final class Meldavio implements ModInitializer {
	/**
	 * The id is used on both sides, so client and server must agree on it.
	 */
	public static final String MOD_ID = "meldavio";
	/**
	 * Payloads in both directions are a UUID followed by a boolean, written and read in that
	 * order.
	 */
	public static final class_2960 PRESENCE_CHANNEL = new class_2960(MOD_ID, "presence");

	@Override
	public void onInitialize() {
	}
}
