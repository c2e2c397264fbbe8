// Stand-in for Guava's RegularImmutableList under its obfuscated name: C = the empty list,
// B = size; it hands on to an ImmutableList.
package com.google.common.collect;

import java.util.AbstractList;

public final class a1_2 extends AbstractList<Object> {

	public static final a1_2 C = new a1_2(ImmutableList.of());

	private final ImmutableList<Object> list;
	public final int B;

	a1_2(final ImmutableList<Object> list) {
		this.list = list;
		this.B = list.size();
	}

	@Override
	public Object get(final int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return B;
	}
}
