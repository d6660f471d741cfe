// Stand-in for Minecraft's PlayerInventory: main 0-35, armor 36-39, off hand 40.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	public final class_1657 field_7546;
	public int field_7545;
	private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);

	public class_1661(class_1657 player) { this.field_7546 = player; }

	private class_2371<class_1799> list(int slot) { return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544; }

	private int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

	@Override public int method_5439() { return 41; }

	/**
	 * A slot past 40 throws here, where Minecraft returns the empty stack.
	 */
	@Override public class_1799 method_5438(int slot) { return list(slot).get(index(slot)); }

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 stack = method_5438(slot);
		return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
	}

	@Override public void method_5447(int slot, class_1799 stack) { list(slot).set(index(slot), stack); }

	/**
	 * Does nothing; Minecraft's inventory counts each change here.
	 */
	@Override public void method_5431() {}

	public void method_7388() {
		for (class_2371<class_1799> list : combined) {
			for (int i = 0; i < list.size(); i++) {
				class_1799 stack = list.get(i);
				if (!stack.method_7960()) {
					field_7546.method_7329(stack, true, false);
					list.set(i, class_1799.field_8037);
				}
			}
		}
	}
}
