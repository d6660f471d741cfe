// Stand-in for Minecraft's ScreenHandler: slots, the cursor stack, slot clicks (PICKUP, QUICK_MOVE) and insertItem as the game does them.
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	public final int field_7763;
	private final class_3917<?> type;
	private class_1799 cursorStack = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	public class_3917<?> method_17358() { return type; }

	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);

	public class_1799 method_34255() { return cursorStack; }

	public void method_34254(class_1799 stack) { cursorStack = stack; }

	/**
	 * Treats every non-quick-move click as a left-click pickup and ignores the button; in
	 * Minecraft a right click takes half the stack or places one item, and the out-of-window slot
	 * index drops the cursor instead of throwing.
	 */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		class_1735 slot = field_7761.get(slotIndex);
		if (actionType == class_1713.field_7794) {
			class_1799 moved = method_7601(player, slotIndex);
			while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved)) moved = method_7601(player, slotIndex);
			return;
		}
		class_1799 stack = slot.method_7677();
		if (stack.method_7960()) {
			if (!cursorStack.method_7960() && slot.method_7680(cursorStack)) slot.method_48931(cursorStack.method_7971(slot.method_7676(cursorStack)));
		} else if (slot.method_7674(player)) {
			if (cursorStack.method_7960()) {
				cursorStack = slot.method_7671(stack.method_7947());
			} else if (slot.method_7680(cursorStack)) {
				if (class_1799.method_31577(stack, cursorStack)) {
					int moved = Math.min(cursorStack.method_7947(), slot.method_7676(cursorStack) - stack.method_7947());
					stack.method_7933(Math.max(moved, 0));
					cursorStack.method_7934(Math.max(moved, 0));
					slot.method_7668();
				} else if (cursorStack.method_7947() <= slot.method_7676(cursorStack)) {
					slot.method_48931(cursorStack);
					cursorStack = stack;
				}
			}
		}
		if (cursorStack.method_7960()) cursorStack = class_1799.field_8037;
	}

	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean inserted = false;
		int i = fromLast ? endIndex - 1 : startIndex;
		if (stack.method_7946()) {
			while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
				class_1735 slot = field_7761.get(i);
				class_1799 target = slot.method_7677();
				if (!target.method_7960() && class_1799.method_31577(stack, target)) {
					int total = target.method_7947() + stack.method_7947();
					if (total <= stack.method_7914()) {
						stack.method_7939(0);
						target.method_7939(total);
						slot.method_7668();
						inserted = true;
					} else if (target.method_7947() < stack.method_7914()) {
						stack.method_7934(stack.method_7914() - target.method_7947());
						target.method_7939(stack.method_7914());
						slot.method_7668();
						inserted = true;
					}
				}
				i += fromLast ? -1 : 1;
			}
		}
		if (!stack.method_7960()) {
			i = fromLast ? endIndex - 1 : startIndex;
			while (fromLast ? i >= startIndex : i < endIndex) {
				class_1735 slot = field_7761.get(i);
				if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
					slot.method_48931(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
					slot.method_7668();
					inserted = true;
					break;
				}
				i += fromLast ? -1 : 1;
			}
		}
		return inserted;
	}
}
