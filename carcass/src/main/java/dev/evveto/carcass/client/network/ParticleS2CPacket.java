/*
 * Carries a position and a particle type from the server to one client, which spawns ten particles
 * around it. send writes three doubles and the type's registry id; handle reads them back in that
 * order and spawns on the client thread.
 */
package dev.evveto.carcass.client.network;

import dev.evveto.carcass.Carcass;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;
import net.minecraft.class_7923;

public class ParticleS2CPacket {

	public static final class_2960 ID = Carcass.id("particle");

	/**
	 * Writes the entity's position, then the particle type's id. handle reads them in that order.
	 */
	public static void send(class_3222 player, class_1297 entity, class_2396<?> particle) {
		class_2540 buf = new class_2540(Unpooled.buffer());
		buf.writeDouble(entity.method_23317());
		buf.writeDouble(entity.method_23318());
		buf.writeDouble(entity.method_23321());
		buf.method_10812(class_7923.field_41180.method_10221(particle));
		ServerPlayNetworking.send(player, ID, buf);
	}

	public static void handle(class_310 client, class_634 handler, class_2540 buf, PacketSender sender) {
		double x = buf.readDouble();
		double y = buf.readDouble();
		double z = buf.readDouble();
		// The id read here was written by send from this same registry.
		var particle = (class_2394) class_7923.field_41180.method_10223(buf.method_10810());

		// The buffer is read at once, but spawning is handed to client.execute so it runs on the
		// client thread.
		client.execute(() -> {
			for (int i = 0; i < 10; i++) {
				// x and z get an offset in [-0.5, 0.5) and y one in [0, 0.5), which is why
				// LifeTest finds every particle within 0.5 of the carcass; each particle starts
				// with an upward speed of 0.05.
				client.field_1687.method_8406(particle, x + Math.random() - 0.5, y + Math.random() * 0.5, z + Math.random() - 0.5, 0.0, 0.05, 0.0);
			}
		});
	}
}
