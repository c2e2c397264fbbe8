// Stand-in for Compose's InlineClassHelper under the decompiled name a0.c_2: d(message) is
// throwIllegalStateExceptionForNullCheck (IllegalStateException), a(message)
// throwIllegalArgumentException (IllegalArgumentException), c(message) throwIllegalStateException.
package a0;

public final class c_2 {
    public static void d(String message) {
        throw new IllegalStateException(message);
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
