// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int y, int method_10260) {
	public double method_10262(class_2338 other) {
		double dx = method_10263 - other.method_10263, dy = y - other.y, dz = method_10260 - other.method_10260;
		return dx * dx + dy * dy + dz * dz;
	}
}
