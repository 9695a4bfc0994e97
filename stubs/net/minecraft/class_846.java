// Stand-in for Minecraft's ChunkBuilder (not rebuilt) and its BuiltChunk, the chunk mixin's target.
package net.minecraft;

public class class_846 {
	public static class class_851 {
		private final class_2338 origin;

		public class_851(class_2338 origin) { this.origin = origin; }

		public class_2338 method_3670() { return origin; }

		public void method_3654(boolean important) {}
	}
}
