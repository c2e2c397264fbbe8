// Stands in for com.google.android.play.core.splitcompat.SplitCompat (Play Feature Delivery, not
// on Maven Central): no split is installed, so there is nothing to make available.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    public static boolean install(Context context) {
        return true;
    }
}
