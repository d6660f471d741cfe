// Stand-in for Minecraft's AbstractBlock, its Settings and AbstractBlockState.
package net.minecraft;

import java.util.Map;

/**
 * Block base with a full-cube outline and an empty fluid state; rotating or mirroring returns the
 * state unchanged, and the state class forwards rotation and fluid lookups to its owning block.
 */
public abstract class class_4970 {
	public final class_2251 settings;

	protected class_4970(class_2251 settings) { this.settings = settings; }

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); }

	public class_3610 method_9545(class_2680 state) { return new class_3610(class_3612.field_15906, false); }

	public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

	public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

	public static class class_2251 {
		public boolean opaque = true;

		public class_2251 method_22488() { opaque = false; return this; }
	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

		public class_2248 method_26204() { return owner; }

		public class_2680 method_26186(class_2470 rotation) { return owner.method_9598((class_2680) this, rotation); }

		public class_3610 method_26227() { return owner.method_9545((class_2680) this); }
	}
}
