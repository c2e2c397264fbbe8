/*
 * Value pair of a frame bitmap and its timestamp in microseconds, with equals, hashCode and
 * toString over both fields.
 */
package app.tracking;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedFrame {
    public final Bitmap bitmap;
    public final long timestampUs;

    public PreparedFrame(long timestampUs, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.timestampUs = timestampUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedFrame)) {
            return false;
        }
        PreparedFrame preparedFrame = (PreparedFrame) obj;
        if (!Intrinsics.areEqual(this.bitmap, preparedFrame.bitmap)) {
            return false;
        }
        return this.timestampUs == preparedFrame.timestampUs;
    }

    public final int hashCode() {
        // The bitmap must be non-null here, although equals accepts null bitmaps through
        // Intrinsics.areEqual.
        int iHashCode = this.bitmap.hashCode() * 31;
        long timestamp = this.timestampUs;
        // Folds the 64-bit timestamp into an int the way Long.hashCode does: the high 32 bits XOR
        // the low 32 bits.
        return iHashCode + ((int) ((timestamp >>> 32) ^ timestamp));
    }

    public final String toString() {
        return androidx.compose.ui.node.b_2.k(new StringBuilder("PreparedFrame(bitmap=").append(this.bitmap)
                .append(", timestampUs="), this.timestampUs, ')');
    }
}
