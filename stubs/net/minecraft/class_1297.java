// Stand-in for Minecraft's Entity: id, UUID, name, position and yaw.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public final int id;
	public final String name;
	private final UUID uuid;
	public class_243 position = class_243.field_1353;
	public float yaw;

	/**
	 * Id, UUID and name are passed in here, while Minecraft's Entity is built from an entity type
	 * and a world and assigns its own id and UUID.
	 */
	public class_1297(int id, UUID uuid, String name) { this.id = id; this.uuid = uuid; this.name = name; }

	public UUID method_5667() { return uuid; }

	public class_243 method_19538() { return position; }

	public double method_23317() { return position.field_1352; }

	public double method_23321() { return position.field_1350; }

	public float method_36454() { return yaw; }

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(position.field_1352), (int) Math.floor(position.field_1351), (int) Math.floor(position.field_1350));
	}
}
