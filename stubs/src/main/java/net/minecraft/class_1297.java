// Stand-in for Minecraft's Entity: id, UUID, position, velocity, yaw, box, tracked data and removal; no collisions.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private static int nextId;
	private final class_1299<?> type;
	private int id = ++nextId;
	protected UUID uuid = UUID.randomUUID();
	private final class_1937 world;
	private double x, y, z;
	private float yaw;
	private class_243 velocity = new class_243(0, 0, 0);
	private class_238 boundingBox;
	private boolean noGravity;
	private class_5529 removalReason;
	protected final class_2945 field_6011;
	public boolean field_23807;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.method_5814(0, 0, 0);
		this.field_6011 = new class_2945();
		this.method_5693();
	}

	protected abstract void method_5693();

	protected abstract void method_5749(class_2487 nbt);

	protected abstract void method_5652(class_2487 nbt);

	public abstract class_2596<class_2602> method_18002();

	public class_1299<?> method_5864() { return type; }

	public int method_5628() { return id; }

	public void method_5838(int id) { this.id = id; }

	public UUID method_5667() { return uuid; }

	public void method_5826(UUID uuid) { this.uuid = uuid; }

	public class_2561 method_5477() { return class_2561.method_43471(type.method_5882()); }

	public class_2561 method_5476() { return method_5477(); }

	public class_1937 method_37908() { return world; }

	public class_2945 method_5841() { return field_6011; }

	public double method_23317() { return x; }

	public double method_23318() { return y; }

	public double method_23321() { return z; }

	public class_243 method_19538() { return new class_243(x, y, z); }

	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public int method_31479() { return (int) Math.floor(z); }

	public class_1923 method_31476() { return new class_1923((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4); }

	public void method_23327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public void method_5814(double x, double y, double z) {
		method_23327(x, y, z);
		class_4048 size = method_18377(class_4050.field_18076);
		method_5857(new class_238(x - size.field_18067 / 2, y, z - size.field_18067 / 2, x + size.field_18067 / 2, y + size.field_18068, z + size.field_18067 / 2));
	}

	public void method_20620(double x, double y, double z) { method_5814(x, y, z); }

	public float method_36454() { return yaw; }

	public void method_36456(float yaw) { this.yaw = yaw; }

	public class_243 method_18798() { return velocity; }

	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

	public void method_5784(class_1313 type, class_243 movement) { method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350); }

	public boolean method_5740() { return noGravity; }

	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

	/**
	 * Reads the fluid at the eye block on every call and ignores fluid height. Minecraft's entity
	 * answers from a state that it refreshes during its tick.
	 */
	public boolean method_5777(class_6862<class_3611> tag) {
		double eyeY = y + method_18378(class_4050.field_18076, method_18377(class_4050.field_18076));
		return world.method_8316(new class_2338((int) Math.floor(x), (int) Math.floor(eyeY), (int) Math.floor(z))).method_15767(tag);
	}

	public float method_5739(class_1297 entity) {
		double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public class_238 method_5829() { return boundingBox; }

	public void method_5857(class_238 box) { boundingBox = box; }

	public class_238 method_5830() { return boundingBox; }

	public class_4048 method_18377(class_4050 pose) { return type.method_18386(); }

	protected float method_18378(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85F; }

	public void method_18382() { method_5814(x, y, z); }

	public boolean method_5862() { return false; }

	public boolean method_5863() { return false; }

	public boolean method_5753() { return false; }

	public boolean method_7325() { return false; }

	public boolean method_31481() { return removalReason != null; }

	public boolean method_5805() { return !method_31481(); }

	/**
	 * Empty in this stub, whereas Minecraft's entity tick runs its base per-tick update.
	 */
	public void method_5773() {}

	public void method_5650(class_5529 reason) { removalReason = reason; }

	public void method_31472() { method_5650(class_5529.field_26999); }

	public void method_5768() { method_5650(class_5529.field_26998); }

	public boolean method_5643(class_1282 source, float amount) { return false; }

	public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

	public boolean method_5687(int level) { return false; }

	public void method_5673(class_1304 slot, class_1799 stack) {}

	/**
	 * Unlike Minecraft's, the dropped item gets no pickup delay here.
	 */
	public class_1542 method_5699(class_1799 stack, float yOffset) {
		if (stack.method_7960() || world.field_9236) return null;
		class_1542 item = new class_1542(world, x, y + yOffset, z, stack);
		world.method_8649(item);
		return item;
	}

	public enum class_5529 { field_26998, field_26999 }
}
