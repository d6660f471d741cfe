// Stand-in for Minecraft's TrackedDataHandlerRegistry: handlers by id.
package net.minecraft;

import java.util.*;
import java.util.function.*;

public class class_2943 {
	private static final List<class_2941<?>> HANDLERS = new ArrayList<>();
	/**
	 * Writes the byte as a VarInt, where the game writes one raw byte.
	 */
	public static final class_2941<Byte> field_13319 = of((buf, value) -> buf.method_10804(value), buf -> (byte) buf.method_10816());
	public static final class_2941<Integer> field_13327 = of(class_2540::method_10804, class_2540::method_10816);
	public static final class_2941<String> field_13326 = of(class_2540::method_10814, class_2540::method_19772);
	public static final class_2941<Boolean> field_13323 = of(class_2540::writeBoolean, class_2540::readBoolean);
	/**
	 * The UUID goes as text after the flag; the game writes it as two longs.
	 */
	public static final class_2941<Optional<UUID>> field_13313 = of((buf, value) -> value.ifPresentOrElse(uuid -> buf.writeBoolean(true).method_10814(uuid.toString()), () -> buf.writeBoolean(false)),
			buf -> buf.readBoolean() ? Optional.of(UUID.fromString(buf.method_19772())) : Optional.empty());

	private static <T> class_2941<T> of(BiConsumer<class_2540, T> writer, Function<class_2540, T> reader) {
		class_2941<T> handler = new class_2941<>() {
			@Override public void method_12715(class_2540 buf, T value) { writer.accept(buf, value); }
			@Override public T method_12716(class_2540 buf) { return reader.apply(buf); }
			@Override public T method_12714(T value) { return value; }
		};
		method_12720(handler);
		return handler;
	}

	public static void method_12720(class_2941<?> handler) { HANDLERS.add(handler); }

	public static class_2941<?> method_12719(int id) { return id >= 0 && id < HANDLERS.size() ? HANDLERS.get(id) : null; }

	public static int method_12718(class_2941<?> handler) { return HANDLERS.indexOf(handler); }
}
