package app.support;

import android.view.DragEvent;

import dragdrop.DropEvent;

public abstract class DragPosition {
    // Packs the raw float bits of x into the high half and y into the low half
    public static final long packPosition(DropEvent _this) {
        DragEvent dragEvent = (DragEvent) _this.nativeEvent;
        // The mask keeps y's sign bit from spreading into the high half. Either half unpacks with
        // Float.intBitsToFloat, and raw bits keep NaN payloads unchanged.
        return ((long) Float.floatToRawIntBits(dragEvent.getX()) << 32) | (Float.floatToRawIntBits(dragEvent.getY()) & 4294967295L);
    }
}
