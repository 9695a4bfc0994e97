/*
 * Keeps a smoothed velocity estimate and a smoothed frame rate in static fields that tick
 * refreshes once per client tick. Two queries read them: whether a chunk lies ahead of the player
 * inside a ring of distances, and whether the frame rate has fallen below 45.
 */
package com.meldavio;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

/** Cheap movement predictor and smoothed frame-rate tracker. */
public final class MeldavioPerformance {
	private static class_243 lastPosition = class_243.field_1353;
	private static class_243 velocity = class_243.field_1353;
	private static long lastSampleNanos;
	private static float fpsSmoothed = 60f;

	private MeldavioPerformance() {}

	public static void tick(class_310 client) {
		class_746 player = client.field_1724;
		if (player == null) return;
		class_243 now = player.method_19538();
		long t = System.nanoTime();
		// Zero means there is no earlier sample, so the first tick only records position and time.
		if (lastSampleNanos != 0) {
			double dt = (t - lastSampleNanos) / 1_000_000_000d;
			// Gaps under a millisecond or over a quarter second are skipped, so a stall cannot
			// feed a huge jump into the velocity.
			if (dt > 0.001 && dt < 0.25) {
				class_243 observed = now.method_1020(lastPosition).method_1021(1 / dt);
				// New velocity is three quarters of the old plus a quarter of the observed rate.
				velocity = velocity.method_1021(0.75).method_1019(observed.method_1021(0.25));
			}
		}
		lastPosition = now;
		lastSampleNanos = t;
		// Exponential FPS moving average.
		int fps = client.method_47599();
		// Example: an average of 60 and a reading of 30 gives 57.
		if (fps > 0) fpsSmoothed = fpsSmoothed * 0.9f + fps * 0.1f;
	}

	public static boolean isPredictedChunk(class_2338 chunkOrigin) {
		class_746 p = class_310.method_1551().field_1724;
		if (p == null) return false;
		class_243 vel = velocity;
		double speed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);
		// Below 0.025, the facing yaw, converted from degrees to radians, gives a unit direction.
		if (speed < 0.025) {
			// Nearly stationary: use the facing direction instead of the measured velocity.
			float yaw = p.method_36454() * 0.017453292F;
			vel = new class_243(-Math.sin(yaw), 0, Math.cos(yaw));
			speed = 1;
		}
		class_243 toChunk = new class_243(chunkOrigin.method_10263() + 8.0 - p.method_23317(), 0, chunkOrigin.method_10260() + 8.0 - p.method_23321());
		double dist = Math.sqrt(toChunk.field_1352 * toChunk.field_1352 + toChunk.field_1350 * toChunk.field_1350);
		// Chunk centres nearer than 16 or farther than 160 blocks are never predicted; otherwise
		// the chunk counts when its direction is within about 70 degrees of movement, a cosine
		// above 0.35.
		if (dist < 16 || dist > 160) return false;

		// Cosine of the angle between the movement direction and the chunk direction.
		return (toChunk.field_1352 * vel.field_1352 + toChunk.field_1350 * vel.field_1350) / (dist * speed) > 0.35;
	}

	public static boolean isUnderFramePressure() { return fpsSmoothed > 0 && fpsSmoothed < 45f; }
}
