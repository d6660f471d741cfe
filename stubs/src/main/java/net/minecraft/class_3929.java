// Stand-in for Minecraft's HandledScreens: screen providers by handler type.
package net.minecraft;

import java.util.*;

public class class_3929 {
	public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		PROVIDERS.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	static <M extends class_1703> class_437 create(M handler, class_1661 inventory, class_2561 title) {
		// A type with no provider throws here; the game logs a warning and opens nothing.
		return ((class_3930<M, ?>) PROVIDERS.get(handler.method_17358())).create(handler, inventory, title);
	}

	@FunctionalInterface
	public interface class_3930<H extends class_1703, S extends class_437> {
		S create(H handler, class_1661 inventory, class_2561 title);
	}
}
