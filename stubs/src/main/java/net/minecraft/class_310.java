// Stand-in for Minecraft's MinecraftClient: the one client, joined to the stand-in server in the same thread.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_638 field_1687;
	public class_746 field_1724;
	public class_437 field_1755;
	private final class_898 renderDispatcher = new class_898();

	public static class_310 method_1551() { return INSTANCE; }

	public class_898 method_1561() { return renderDispatcher; }

	public void execute(Runnable task) { task.run(); }

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) screen.method_25423(this, 427, 240);
	}

	/** Joins the server's player: a new client world holding the client's own player. */
	public void join(class_3222 player) {
		field_1687 = new class_638();
		GameProfile profile = player.method_7334();
		field_1724 = new class_746(field_1687, profile);
		field_1724.method_5838(player.method_5628());
		field_1687.method_8649(field_1724);
		field_1755 = null;
	}

	/** What the open-screen packet does: builds the handler from the opening data and shows its screen. */
	public void openScreen(class_1703 serverHandler, class_2561 title, class_2540 buf) {
		var type = (ExtendedScreenHandlerType<?>) serverHandler.method_17358();
		class_1703 handler = type.create(serverHandler.field_7763, field_1724.method_31548(), buf);
		field_1724.field_7512 = handler;
		method_1507(class_3929.create(handler, field_1724.method_31548(), title));
	}

	/** What the click-slot packet does: the click runs on the server player's open handler. */
	public void clickSlot(int syncId, int slotId, int button, class_1713 action) {
		class_3222 player = MinecraftServer.instance.player;
		if (player.field_7512 != null && player.field_7512.field_7763 == syncId) player.field_7512.method_7593(slotId, button, action, player);
	}

	/** One frame: every client entity through the render dispatcher, then the open screen. */
	public class_332 render(int mouseX, int mouseY) {
		renderDispatcher.drawn.clear();
		for (class_1297 entity : field_1687.entities()) {
			renderDispatcher.method_3954(entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), 1.0F, new class_4587(), null, 15728880);
		}
		class_332 ctx = new class_332();
		if (field_1755 != null) field_1755.method_25394(ctx, mouseX, mouseY, 1.0F);
		return ctx;
	}
}
