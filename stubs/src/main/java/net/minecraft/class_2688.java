// Stand-in for Minecraft's State: property values of an owner.
package net.minecraft;

import java.util.*;

public abstract class class_2688<O, S> {
	protected final O owner;
	private final Map<class_2769<?>, Comparable<?>> entries;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
		this.owner = owner;
		this.entries = entries;
	}

	protected abstract S create(Map<class_2769<?>, Comparable<?>> entries);

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!entries.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) entries.get(property);
	}

	/**
	 * Makes a new state on each call and accepts any value; the game reuses one shared state per
	 * combination and rejects values the property does not allow.
	 */
	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		if (!entries.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(entries);
		copy.put(property, value);
		return create(copy);
	}
}
