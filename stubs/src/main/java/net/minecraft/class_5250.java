// Stand-in for Minecraft's MutableText: a literal, or a key with arguments read from the language files.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class class_5250 implements class_2561 {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final Object[] args;

	class_5250(String text, Object[] args) { this.text = text; this.args = args; }

	@Override
	public String getString() {
		if (args == null) return text;
		for (String part : text.split("\\.")) load(part);
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof class_2561 t ? t.getString() : args[i];
		String format = LANGUAGE.get(text);
		// Formats with String.format, which accepts any Java format specifier; Minecraft's
		// translatable text parses only %s, %n$s and %% itself.
		return format == null ? text : String.format(format, values);
	}

	private static synchronized void load(String namespace) {
		if (LANGUAGE.containsKey("#" + namespace)) return;
		LANGUAGE.put("#" + namespace, "");
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("assets/" + namespace + "/lang/en_us.json"))) {
				try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
