// Stand-in for Kotlin's kotlin.io.closeFinally under the decompiled name app.support.cb_2.a
// (what `use { }` compiles to): closes the resource, keeping the error that ended its use.
package app.support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class cb_2 {
    private cb_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
