/*
 * Creates a fresh ItemSource on each call, and rejects null from a @Provides method with a
 * NullPointerException.
 */
package app.core;

import items.ItemSource;

public abstract class ProvidedInstanceUtils {
	public static final ItemSource createProvidedInstance() {
		return new ItemSource();
	}

	public static void checkProvidedNotNull(Object instance) {
		if(instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
	}
}
