// Stand-in for two composables of Compose's merged library code under the decompiled name w.g_2, the
// ones selection.a_2 kind 14 (b: modifier, state, content builder, composer, changed, defaults) and
// its default branch (a: state, modifier, content) restart. Which ones is not shown and the first
// commit holds no body: nothing builds those kinds, and they compose nothing.
package w;

public final class g_2 {
    private g_2() {
    }

    public static void a(c_2 state, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void b(androidx.compose.ui.Modifier modifier, c_2 state, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
