// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

/**
 * Client-side world; removing an entity id it does not hold does nothing.
 */
public class class_638 extends class_1937 {
	public class_638() { super(true); }

	public void method_2945(int id, class_1297.class_5529 reason) {
		class_1297 entity = entities.remove(id);
		if (entity != null) entity.method_5650(reason);
	}
}
