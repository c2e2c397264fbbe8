// Stand-in for Compose foundation's inlined requirement failure under the decompiled name a0.c_2.a
// (message): throws IllegalArgumentException with the message (InlineClassHelper's
// throwIllegalArgumentException); d (message) is the inlined checkNotNull failure
// (IllegalStateException).
package a0;

public final class c_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
