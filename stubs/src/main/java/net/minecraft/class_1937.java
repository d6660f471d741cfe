// Stand-in for Minecraft's World: entities by id, block states by position, and the sounds and particles it was asked to play.
package net.minecraft;

import java.util.*;

public abstract class class_1937 implements class_1922 {
	public final boolean field_9236;
	protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();

	public record Particle(class_2394 effect, double x, double y, double z) {}

	protected class_1937(boolean isClient) { this.field_9236 = isClient; }

	public boolean method_8608() { return field_9236; }

	/**
	 * Fixed at -64; Minecraft reads it from the dimension.
	 */
	public int method_31607() { return -64; }

	public class_1297 method_8469(int id) { return entities.get(id); }

	public boolean method_8649(class_1297 entity) {
		entities.put(entity.method_5628(), entity);
		return true;
	}

	public List<class_1297> entities() { return new ArrayList<>(entities.values()); }

	/** One tick of every entity; removed entities leave the world. */
	public void tickEntities() {
		for (class_1297 entity : entities()) {
			if (!entity.method_31481()) entity.method_5773();
		}
		entities.values().removeIf(class_1297::method_31481);
	}

	/**
	 * Builds a new chunk on each call instead of returning a loaded one.
	 */
	public class_2818 method_8497(int chunkX, int chunkZ) { return new class_2818(new class_1923(chunkX, chunkZ)); }

	@Override
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

	@Override
	public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

	/**
	 * Always stores and returns true, with no neighbor updates or height checks.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
		return true;
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

	public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles.add(new Particle(particle, x, y, z)); }
}
