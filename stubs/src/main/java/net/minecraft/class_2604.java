// Stand-in for Minecraft's EntitySpawnS2CPacket: what the client needs to create the entity.
package net.minecraft;

import java.util.UUID;

public class class_2604 implements class_2596<class_2602> {
	private final int id;
	private final UUID uuid;
	private final class_1299<?> type;
	private final double x, y, z;
	private final float yaw;

	public class_2604(class_1297 entity) {
		id = entity.method_5628();
		uuid = entity.method_5667();
		type = entity.method_5864();
		x = entity.method_23317();
		y = entity.method_23318();
		z = entity.method_23321();
		yaw = entity.method_36454();
	}

	/** What the client's network handler does with it: creates the entity by its type and adds it. */
	public class_1297 spawn(class_1937 world) {
		class_1297 entity = type.method_5883(world);
		entity.method_5838(id);
		entity.method_5826(uuid);
		entity.method_36456(yaw);
		entity.method_5814(x, y, z);
		world.method_8649(entity);
		return entity;
	}
}
