// Stand-in for Minecraft's Items: the few vanilla items a run or a test hands a player.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8802 = register("diamond_sword", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final class_1792 field_8805 = register("diamond_helmet", new class_1738(class_1304.field_6169, new class_1792.class_1793()));
	public static final class_1792 field_8058 = register("diamond_chestplate", new class_1738(class_1304.field_6174, new class_1792.class_1793()));
	public static final class_1792 field_8285 = register("diamond_boots", new class_1738(class_1304.field_6166, new class_1792.class_1793()));

	private static class_1792 register(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), item);
	}
}
