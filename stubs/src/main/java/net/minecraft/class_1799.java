// Stand-in for Minecraft's ItemStack: item, count and an optional NBT tag; never overrides equals.
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;

	public class_1799(class_1792 item) { this(item, 1); }

	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

	public boolean method_7960() { return this == field_8037 || item == null || count <= 0; }

	/**
	 * An empty stack gives null here; Minecraft gives the air item.
	 */
	public class_1792 method_7909() { return method_7960() ? null : item; }

	public int method_7947() { return method_7960() ? 0 : count; }

	public void method_7939(int count) { this.count = count; }

	public void method_7933(int amount) { count += amount; }

	public void method_7934(int amount) { count -= amount; }

	public int method_7914() { return item == null ? 64 : item.method_7882(); }

	public boolean method_7946() { return method_7914() > 1; }

	public class_2487 method_7969() { return nbt; }

	public void method_7980(class_2487 nbt) { this.nbt = nbt; }

	/**
	 * The copy shares this stack's tag object; Minecraft gives the copy its own copy of the tag.
	 */
	public class_1799 method_7972() {
		if (method_7960()) return field_8037;
		class_1799 copy = new class_1799(item, count);
		copy.nbt = nbt;
		return copy;
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, count);
		class_1799 split = method_7972();
		split.count = taken;
		count -= taken;
		return split;
	}

	public static boolean method_7984(class_1799 left, class_1799 right) { return left.method_7909() == right.method_7909(); }

	public static boolean method_31577(class_1799 left, class_1799 right) { return method_7984(left, right) && Objects.equals(left.nbt, right.nbt); }

	public class_2487 method_7953(class_2487 compound) {
		compound.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(item)));
		compound.method_10567("Count", (byte) count);
		if (nbt != null) compound.method_10566("tag", nbt);
		return compound;
	}

	public static class_1799 method_7915(class_2487 compound) {
		class_1792 item = class_7923.field_41178.method_10223(class_2960.parse(compound.method_10558("id")));
		if (item == null) return field_8037;
		class_1799 stack = new class_1799(item, compound.method_10571("Count"));
		if (compound.method_10545("tag")) stack.nbt = compound.method_10562("tag");
		return stack;
	}
}
