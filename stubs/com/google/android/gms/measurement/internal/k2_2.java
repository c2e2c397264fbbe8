// Stands in for the SDK-extension check under its R8 name k2_2 (the photo picker's availability
// test inlined into SwitchThunk opcode 20): a() is SdkExtensions.getExtensionVersion(R), the
// device's R extension level.
package com.google.android.gms.measurement.internal;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class k2_2 {
    public static int a() {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
