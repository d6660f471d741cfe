// Stand-in for Fabric Loader's mod discovery and entrypoint runner: reads every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.*;

public class Mods {
	private static boolean started;

	public static List<JsonObject> all() throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (var reader = new InputStreamReader(url.openStream())) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		return mods;
	}

	/** Calls every mod's main entrypoints, then its client ones, once. */
	public static synchronized void runEntrypoints() throws Exception {
		if (started) return;
		started = true;
		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : all()) {
				var entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(kind)) continue;
				for (var name : entrypoints.getAsJsonArray(kind)) {
					Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main) main.onInitialize();
					else ((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}
	}
}
