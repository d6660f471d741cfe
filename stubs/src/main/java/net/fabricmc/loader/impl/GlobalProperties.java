// Stand-in for Fabric Loader's global property service for Mixin: a map.
package net.fabricmc.loader.impl;

import java.util.*;

import org.spongepowered.asm.service.*;

public class GlobalProperties implements IGlobalPropertyService {
	private final Map<String, Object> properties = new HashMap<>();

	record Key(String name) implements IPropertyKey {}

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) properties.get(((Key) key).name()); }
	@Override public void setProperty(IPropertyKey key, Object value) { properties.put(((Key) key).name(), value); }
	@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) properties.getOrDefault(((Key) key).name(), def); }
	/**
	 * A missing key with a null default gives the text "null" here, while Fabric Loader returns
	 * the null default.
	 */
	@Override public String getPropertyString(IPropertyKey key, String def) { return String.valueOf(properties.getOrDefault(((Key) key).name(), def)); }
}
