// Stand-in for coil's Bitmap.Config.isHardware under the decompiled name app.support.f0_2.a (R8
// placed it in this package): the config is HARDWARE.
package app.support;

import android.graphics.Bitmap;

public final class f0_2 {
    public static boolean a(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }
}
