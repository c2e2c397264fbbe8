// Stand-in for Compose UI's InlineClassHelper under the decompiled name c2.a_2: b(message) is
// throwIllegalStateException.
package c2;

public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
