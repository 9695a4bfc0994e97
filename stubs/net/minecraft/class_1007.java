// Stand-in for Minecraft's PlayerEntityRenderer (not rebuilt): the name-tag mixin's target.
package net.minecraft;

public class class_1007 {
	public void method_62604(class_11890 player, class_10055 state, float tickDelta) {}
}
