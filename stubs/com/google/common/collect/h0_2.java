// Stand-in for Guava's ImmutableList.Builder under its obfuscated name: d = addAll, g = build.
package com.google.common.collect;

public final class h0_2 {

	private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

	/** ImmutableList.Builder.addAll. */
	public h0_2 d(final Iterable<?> elements) {
		builder.addAll(elements);
		return this;
	}

	/** ImmutableList.Builder.build. */
	public a1_2 g() {
		return new a1_2(builder.build());
	}
}
