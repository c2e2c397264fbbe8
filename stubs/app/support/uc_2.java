// Stand-in for Kotlin's kotlin.io.closeFinally under the decompiled name app.support.uc_2.a (what
// `use { }` compiles to), as xc.uc_2.a: closes the resource, keeping the error that ended its use.
package app.support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class uc_2 {
    private uc_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
