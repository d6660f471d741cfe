// Stand-in for Fabric API's client play networking: receivers by channel, and sending to the joined server player.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
	public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	/**
	 * Calls the server receiver at once with a null network handler, where Fabric API sends a
	 * packet.
	 */
	public static void send(class_2960 channel, class_2540 buf) {
		var receiver = ServerPlayNetworking.RECEIVERS.get(channel);
		MinecraftServer server = MinecraftServer.instance;
		if (receiver != null && server != null && server.player != null) {
			receiver.receive(server, server.player, null, buf.copy(), new PacketSender() {});
		}
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
	}
}
