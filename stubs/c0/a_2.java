// Stand-in for Kotlin's inlined require failure under the decompiled name c0.a_2.a (message):
// throws IllegalArgumentException with the message, as the library's throwIllegalArgumentException.
package c0;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
