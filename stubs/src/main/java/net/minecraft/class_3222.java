// Stand-in for Minecraft's ServerPlayerEntity: spawns what it drops, opens screens on the joined client, knows its operator level.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	private int syncId;

	public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
		super(world, profile);
		this.field_13995 = server;
	}

	@Override
	public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
		class_1542 item = super.method_7329(stack, throwRandomly, retainOwnership);
		if (item == null) return null;
		this.method_37908().method_8649(item);
		return item;
	}

	@Override
	public boolean method_5687(int level) { return field_13995.ops.contains(uuid) && field_13995.method_3798() >= level; }

	@Override
	public OptionalInt method_17355(class_3908 factory) {
		syncId = syncId % 100 + 1;
		// No screen that is already open gets closed first, unlike the game.
		class_1703 handler = factory.createMenu(syncId, method_31548(), this);
		if (handler == null) return OptionalInt.empty();
		field_7512 = handler;
		class_2540 buf = new class_2540(Unpooled.buffer());
		if (factory instanceof ExtendedScreenHandlerFactory extended) extended.writeScreenOpeningData(this, buf);
		class_310.method_1551().openScreen(handler, factory.method_5476(), buf);
		return OptionalInt.of(syncId);
	}

	public void method_7346() {
		// Sets null, where the game falls back to the player's own inventory handler after running
		// the closed handler's close hook.
		field_7512 = null;
		class_310.method_1551().field_1724.field_7512 = null;
		class_310.method_1551().method_1507(null);
	}
}
