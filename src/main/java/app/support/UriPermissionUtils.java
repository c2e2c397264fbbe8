/*
 * Tries to keep a persistable grant on a content Uri and reports success as a boolean instead of
 * throwing.
 */
package app.support;

import android.net.Uri;

import com.lanvavia.LanvaviaApp;

public abstract class UriPermissionUtils {
    public static final boolean takePersistablePermission(Uri uri) {
        qk.k_2.g(uri, "<this>");
        Object result;
        try {
            LanvaviaApp app = LanvaviaApp.instance;
            // 1 requests persistent read access.
            AppContext.get().getContentResolver().takePersistableUriPermission(uri, 1);
            result = ak.y_2.a;
        } catch (Throwable e) {
            // Any Throwable is caught, including the SecurityException the resolver raises when no
            // grant can be kept.
            result = ak.a_2.b(e);
        }
        // The result is true only when the call returned normally; otherwise the value that
        // ak.a_2.b built from the error is a kotlin.Result.Failure.
        return !(result instanceof kotlin.Result.Failure);
    }
}
