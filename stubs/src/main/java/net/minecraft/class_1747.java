// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.block = block; }

	public class_2248 method_7711() { return block; }

	/**
	 * Skips placement checks and never shrinks the held stack.
	 */
	public class_1269 method_7712(class_1750 ctx) {
		class_2680 state = block.method_9605(ctx);
		if (state == null) return class_1269.field_5811;
		ctx.method_8045().method_8501(ctx.method_8037(), state);
		return class_1269.field_5812;
	}
}
