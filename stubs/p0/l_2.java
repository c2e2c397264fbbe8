// Stand-in for a composable of Compose's merged library code under the decompiled name p0.l_2
// (ContentRouter reads other members of it): c(session, value, onDismiss, composer, changed) is the
// composable that selection.a_2 kind 12 restarts. Which one is not shown and the first commit holds
// no body; nothing builds kind 12, and it composes nothing.
package p0;

public final class l_2 {
    private l_2() {
    }

    public static void c(r0.b_2 session, r0.d_2 value, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
    }
}
