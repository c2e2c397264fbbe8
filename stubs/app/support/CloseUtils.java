// Stand-in under an invented name for Kotlin's use {} step that closes a resource after a failure,
// keeping the close's own failure as suppressed (kotlin.io.CloseableKt.closeFinally).
package app.support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseUtils {

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
