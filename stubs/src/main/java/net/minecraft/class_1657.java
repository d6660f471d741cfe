// Stand-in for Minecraft's PlayerEntity: inventory, experience, model parts, screen handler and dropping items.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
	public static final class_2940<Byte> field_7518 = class_2945.method_12791(class_1657.class, class_2943.field_13319);
	private final class_1661 inventory = new class_1661(this);
	private final GameProfile profile;
	public int field_7495;
	public class_1703 field_7512;

	protected class_1657(class_1937 world, GameProfile profile) {
		super(class_1299.field_6097, world);
		this.profile = profile;
		this.uuid = profile.getId();
	}

	@Override
	protected void method_5693() { field_6011.method_12784(field_7518, (byte) 0); }

	public GameProfile method_7334() { return profile; }

	@Override
	public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }

	public class_1661 method_31548() { return inventory; }

	public void method_7255(int experience) { field_7495 += experience; }

	public boolean method_7337() { return false; }

	public boolean method_7348(class_1664 part) { return (field_6011.method_12789(field_7518) & part.method_7430()) == part.method_7430(); }

	public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

	@Override
	public class_1799 method_6118(class_1304 slot) {
		return switch (slot) {
			case field_6173 -> inventory.field_7547.get(inventory.field_7545);
			case field_6171 -> inventory.field_7544.get(0);
			default -> inventory.field_7548.get(slot.method_5927());
		};
	}

	@Override
	public void method_5673(class_1304 slot, class_1799 stack) {
		switch (slot) {
			case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
			case field_6171 -> inventory.field_7544.set(0, stack);
			default -> inventory.field_7548.set(slot.method_5927(), stack);
		}
	}

	/**
	 * Always drops everything; Minecraft keeps it under the keepInventory rule.
	 */
	@Override
	protected void method_16078() { inventory.method_7388(); }

	/**
	 * Ignores both flags and sets no pickup delay, thrower or velocity on the item.
	 */
	public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
		if (stack.method_7960()) return null;
		return new class_1542(method_37908(), method_23317(), method_23318() + 1.32, method_23321(), stack);
	}
}
