// Stand-in for androidx.core's ViewCompat under the decompiled name v3.i0_2 (a the view-keyed map
// ViewCompat keeps, i setWindowInsetsAnimationCallback): hands on to ViewCompat.
package v3;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

public final class i0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static void i(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
