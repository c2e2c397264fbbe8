// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under the decompiled name
// v3.b0_2.h: hands on to ViewCompat.
package v3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class b0_2 {
    public static void h(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
