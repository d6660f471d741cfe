// Stand-in for Minecraft's launcher: starts the server with the mods, joins one player and client, ticks, and prints what the mods registered.
package net.minecraft.server;

import java.util.Arrays;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = MinecraftServer.start();
		server.join("Player");
		// The ticks run back to back, where Minecraft's server paces them at 20 per second.
		for (int i = 0; i < 5; i++) server.tick();
		print("items", class_7923.field_41178);
		print("blocks", class_7923.field_41175);
		print("entity types", class_7923.field_41177);
		print("screen handler types", class_7923.field_41187);
		System.out.println("server receivers: " + ServerPlayNetworking.RECEIVERS.keySet());
		System.out.println("client receivers: " + ClientPlayNetworking.RECEIVERS.keySet());
		System.out.println("entity renderers: " + EntityRendererRegistry.FACTORIES.keySet().stream().map(class_7923.field_41177::method_10221).toList());
		System.out.println("handled screens: " + class_3929.PROVIDERS.keySet().stream().map(class_7923.field_41187::method_10221).toList());
		System.out.println("interfaces mixed into Entity: " + Arrays.toString(class_1297.class.getInterfaces()));
	}

	private static <T> void print(String what, class_2378<T> registry) {
		System.out.println(what + ": " + registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).sorted(java.util.Comparator.comparing(Object::toString)).toList());
	}
}
