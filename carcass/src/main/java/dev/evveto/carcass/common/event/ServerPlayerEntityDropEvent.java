package dev.evveto.carcass.common.event;

import java.util.Collection;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_3222;

/**
 * <p>
 * An event that is triggered to allow items to be collected before item drop
 * <p>
 */
public class ServerPlayerEntityDropEvent {

	/**
	 * Asks whether a dying player's items should be dropped. Only the first
	 * registered listener is consulted; with no listeners the drops happen.
	 */
	public static final Event<OnLivingDrops> SHOULD_DROP_ON_DEATH = EventFactory.createArrayBacked(OnLivingDrops.class,
			(listeners) -> (serverPlayerEntity, damageSource, drops) -> {
				// The loop returns on its first pass, so at most one listener ever decides. An
				// empty listener array skips the loop and the drops go ahead.
				for (OnLivingDrops event : listeners) {
					return event.shouldDrop(serverPlayerEntity, damageSource, drops);
				}
				return true;
			});

	@FunctionalInterface
	public interface OnLivingDrops {
		/**
		 * The drops collection is passed in so a listener can gather the items before it answers.
		 */
		boolean shouldDrop(class_3222 serverPlayerEntity, class_1282 damageSource, Collection<class_1542> drops);
	}

}
