// Stand-in for Minecraft's MobEntity: equipment by slot, dropped on death.
package net.minecraft;

import java.util.*;

public abstract class class_1308 extends class_1309 {
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

	public static class_1304 method_32326(class_1799 stack) {
		return stack.method_7909() instanceof class_1738 armor ? armor.method_7685() : class_1304.field_6173;
	}

	@Override public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

	@Override public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

	/**
	 * Always drops every slot, whereas Minecraft drops each slot only by its drop chance.
	 */
	@Override
	protected void method_16078() {
		for (class_1304 slot : class_1304.values()) {
			method_5699(method_6118(slot), 0.0F);
			equipment.remove(slot);
		}
	}
}
