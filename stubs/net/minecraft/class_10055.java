// Stand-in for Minecraft's player render state: the entity id and its name texts.
package net.minecraft;

public class class_10055 {
	public int field_53528;
	public class_2561 field_53525;
	public class_2561 field_53337;
}
