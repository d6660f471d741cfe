// Stand-in for Minecraft's EnchantmentHelper: the stand-in has no enchantments, so no stack is cursed.
package net.minecraft;

public class class_1890 {
	public static boolean method_8224(class_1799 stack) { return false; }
}
