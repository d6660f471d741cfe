/*
 * Declares two captureDrops accessors, one without and one with a class_1542 collection argument,
 * for implementing types to provide.
 */
package dev.evveto.carcass.common.util;

import java.util.Collection;

import net.minecraft.class_1542;

public interface EntityExtensions {

    Collection<class_1542> captureDrops();

    Collection<class_1542> captureDrops(Collection<class_1542> value);
}
