// Stand-in for Minecraft's PlayerEntityRenderer (not rebuilt): fills the render state from the player.
package net.minecraft;

public class class_1007 {
	public void method_62604(class_11890 player, class_10055 state, float tickDelta) {
		state.field_53528 = player.id;
		state.field_53525 = class_2561.method_43470(player.name);
		state.field_53337 = class_2561.method_43470(player.name);
	}
}
