// Stand-in for Minecraft's PlayerScreenHandler: the slot textures and armor order it declares.
package net.minecraft;

public class class_1723 {
	public static final class_2960 field_21668 = new class_2960("minecraft", "textures/atlas/blocks.png");
	public static final class_2960 field_21673 = new class_2960("minecraft", "item/empty_armor_slot_shield");
	public static final class_2960[] field_7829 = {new class_2960("minecraft", "item/empty_armor_slot_boots"), new class_2960("minecraft", "item/empty_armor_slot_leggings"),
			new class_2960("minecraft", "item/empty_armor_slot_chestplate"), new class_2960("minecraft", "item/empty_armor_slot_helmet")};
	public static final class_1304[] field_7832 = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
}
