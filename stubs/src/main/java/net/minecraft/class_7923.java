// Stand-in for Minecraft's Registries.
package net.minecraft;

/**
 * Only five of Minecraft's many registries are defined here.
 */
public class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
	public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
	public static final class_2378<class_2396<?>> field_41180 = new class_2378<>();
}
