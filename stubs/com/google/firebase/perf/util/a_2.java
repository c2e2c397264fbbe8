// Stand-in for a Firebase Performance util class under its R8 name (which one its two callers
// don't show): a no-arg constructor (ComponentBridge kind 18) and c, which hands the value back
// (ValueMapper case 28, which no caller builds).
package com.google.firebase.perf.util;

public final class a_2 {

	public a_2() {
	}

	public static Object c(final Object value) {
		return value;
	}
}
