// Stand-in for Guava's ImmutableList under its obfuscated name: n = builder().
package com.google.common.collect;

public final class j0_2 {

	private j0_2() {
	}

	/** ImmutableList.builder(). */
	public static h0_2 n() {
		return new h0_2();
	}
}
