// Stand-in for Minecraft's NbtCompound: named values, with the game's defaults for missing keys.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean method_10545(String key) { return values.containsKey(key); }

	public class_2520 method_10566(String key, class_2520 element) { return (class_2520) values.put(key, element); }

	public void method_10569(String key, int value) { values.put(key, value); }

	public void method_10567(String key, byte value) { values.put(key, value); }

	public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

	public void method_10582(String key, String value) { values.put(key, value); }

	public void method_25927(String key, UUID value) { values.put(key, value); }

	public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

	public byte method_10571(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }

	public boolean method_10577(String key) { return method_10571(key) != 0; }

	public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

	public UUID method_25926(String key) { return (UUID) values.get(key); }

	public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

	@Override
	public boolean equals(Object o) { return o instanceof class_2487 c && c.values.equals(values); }

	@Override
	public int hashCode() { return values.hashCode(); }

	/**
	 * Ignores the type argument, where the game gives an empty list when the stored list holds
	 * another element type.
	 */
	public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 l ? l : new class_2499(); }
}
