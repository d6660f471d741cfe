// Stand-in for Minecraft's MinecraftServer: one world, one joined player, ticks in one thread, and the sync to the one client.
package net.minecraft.server;

import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.*;

import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.impl.Mods;
import net.minecraft.*;

public class MinecraftServer {
	public static MinecraftServer instance;
	public final class_3218 world = new class_3218();
	public final Set<UUID> ops = new HashSet<>();
	public class_3222 player;
	private final Set<Integer> sent = new HashSet<>();

	/** Starts a server; the loader's entrypoints run first, once per JVM. */
	public static MinecraftServer start() throws Exception {
		Mods.runEntrypoints();
		instance = new MinecraftServer();
		return instance;
	}

	/** A player joins: the server player in the world, and the client joined to it. */
	public class_3222 join(String name) {
		player = new class_3222(this, world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
		world.method_8649(player);
		class_310.method_1551().join(player);
		return player;
	}

	/**
	 * Always runs the task at once on the calling thread; Minecraft's server queues a task from
	 * another thread for its own thread.
	 */
	public void execute(Runnable task) { task.run(); }

	public int method_3798() { return 4; }

	public void tick() {
		world.tickEntities();
		if (player.field_7512 != null && !player.field_7512.method_7597(player)) player.method_7346();
		sync(class_310.method_1551());
	}

	/**
	 * Copies entity data, position, yaw and open screen slots straight into the client's objects
	 * in the same thread, where Minecraft sends packets over the network.
	 */
	private void sync(class_310 client) {
		class_638 clientWorld = client.field_1687;
		for (int id : new ArrayList<>(sent)) {
			if (world.method_8469(id) == null) {
				sent.remove(id);
				clientWorld.method_2945(id, class_1297.class_5529.field_26999);
			}
		}
		for (class_1297 entity : world.entities()) {
			if (entity instanceof class_1657) continue;
			class_2540 buf = new class_2540(Unpooled.buffer());
			boolean spawned = sent.add(entity.method_5628());
			if (spawned) ((class_2604) entity.method_18002()).spawn(clientWorld);
			entity.method_5841().write(buf, spawned);
			class_1297 copy = clientWorld.method_8469(entity.method_5628());
			copy.method_5841().read(buf);
			copy.method_36456(entity.method_36454());
			copy.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
		}
		var serverHandler = player.field_7512;
		var clientHandler = client.field_1724.field_7512;
		if (serverHandler != null && clientHandler != null) {
			for (class_1735 slot : serverHandler.field_7761) clientHandler.field_7761.get(slot.field_7874).method_7673(slot.method_7677().method_7972());
			clientHandler.method_34254(serverHandler.method_34255().method_7972());
		}
	}
}
