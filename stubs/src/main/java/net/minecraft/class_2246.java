// Stand-in for Minecraft's Blocks: air, stone and the two fluids.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251().method_22488());
	public static final class_2248 field_10340 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10382 = new class_2404(class_3612.field_15910, new class_4970.class_2251().method_22488());
	public static final class_2248 field_10164 = new class_2404(class_3612.field_15908, new class_4970.class_2251().method_22488());
}
