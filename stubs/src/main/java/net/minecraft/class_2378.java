// Stand-in for Minecraft's Registry: id <-> entry with raw ids.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final List<T> byRawId = new ArrayList<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.byId.containsKey(id) || registry.ids.containsKey(entry)) throw new IllegalStateException("Already registered: " + id);
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		registry.byRawId.add(entry);
		return entry;
	}

	public java.util.Set<class_2960> method_10235() { return byId.keySet(); }

	public class_2960 method_10221(T entry) { return ids.get(entry); }

	/**
	 * Unknown ids give null; Minecraft's item registry gives its default entry, air.
	 */
	public T method_10223(class_2960 id) { return byId.get(id); }

	public int method_10206(T entry) { return byRawId.indexOf(entry); }

	public T method_10200(int rawId) { return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId) : null; }
}
