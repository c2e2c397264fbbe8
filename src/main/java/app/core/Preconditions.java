package app.core;

import androidx.compose.foundation.gestures.Orientation;

import layout.MeasuredItem;

public abstract class Preconditions {

	public static void requireNonNegative(final String name, final long value) {
		if(value < 0)
			throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
	}

	// The size packs the width into the high 32 bits and the height into the low 32 bits.
	public static final int axisSize(final MeasuredItem state, final Orientation orientation) {
		final var bounds = state.size;
		// Vertical reads the low half as the height; otherwise the shift keeps the high half, so
		// the width comes back.
		long extent = orientation == Orientation.Vertical ? bounds & 4294967295L : bounds >> 32;

		return (int)extent;
	}

	public static int checkElementIndex(final int index, final int size) {
		if(index < 0 || index >= size)
			throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
		return index;
	}
}
