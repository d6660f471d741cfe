// Stand-in for Minecraft's StateManager and its Builder.
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class class_2689<O, S extends class_2688<O, S>> {
	private final S defaultState;

	private class_2689(S defaultState) { this.defaultState = defaultState; }

	public S method_11664() { return defaultState; }

	public static class class_2690<O, S extends class_2688<O, S>> {
		private final Map<class_2769<?>, Comparable<?>> properties = new LinkedHashMap<>();

		public class_2690<O, S> method_11667(class_2769<?>... added) {
			for (class_2769<?> property : added) properties.put(property, property.values().get(0));
			return this;
		}

		/**
		 * Builds one state only, from each property's first listed value, rather than every
		 * combination.
		 */
		public class_2689<O, S> build(Function<Map<class_2769<?>, Comparable<?>>, S> factory) { return new class_2689<>(factory.apply(properties)); }
	}
}
