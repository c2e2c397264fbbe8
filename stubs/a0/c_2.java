// Stand-in for Compose's InlineClassHelper throwIllegalStateExceptionForNullCheck(message) under
// the decompiled name a0.c_2.d: throws IllegalStateException with the message.
package a0;

public final class c_2 {
    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
