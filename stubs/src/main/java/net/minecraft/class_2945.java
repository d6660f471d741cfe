// Stand-in for Minecraft's DataTracker: entries with dirty flags, written and read through their handlers' registry ids.
package net.minecraft;

import java.util.*;

public class class_2945 {
	private static int nextId;
	private final Map<Integer, Object> values = new LinkedHashMap<>();
	private final Map<Integer, class_2940<?>> entries = new LinkedHashMap<>();
	private final java.util.Set<Integer> dirty = new java.util.HashSet<>();

	/**
	 * Ignores the class and counts ids across all classes, where the game numbers them per entity
	 * class, continuing from the parent's.
	 */
	public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) { return new class_2940<>(nextId++, handler); }

	public <T> void method_12784(class_2940<T> key, T value) {
		if (entries.put(key.method_12713(), key) != null) throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
		values.put(key.method_12713(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) { return (T) values.get(key.method_12713()); }

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!Objects.equals(values.put(key.method_12713(), value), value)) dirty.add(key.method_12713());
	}

	/** Writes the dirty entries, or all of them, as the game's tracker update packet would. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void write(class_2540 buf, boolean all) {
		var ids = all ? entries.keySet() : dirty;
		// Writes a count first, where the game gives each id as one byte and ends the list with
		// 255.
		buf.method_10804(ids.size());
		for (int id : ids) {
			class_2941 handler = entries.get(id).method_12712();
			int handlerId = class_2943.method_12718(handler);
			if (handlerId < 0) throw new IllegalStateException("Unknown serializer type " + handler);
			buf.method_10804(id).method_10804(handlerId);
			handler.method_12715(buf, handler.method_12714(values.get(id)));
		}
		dirty.clear();
	}

	public void read(class_2540 buf) {
		for (int n = buf.method_10816(); n > 0; n--) {
			int id = buf.method_10816();
			values.put(id, class_2943.method_12719(buf.method_10816()).method_12716(buf));
		}
	}
}
