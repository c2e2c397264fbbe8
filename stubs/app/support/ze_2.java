// Stand-in for a composable of the merged library code under the decompiled name app.support.ze_2:
// a(modifier, value, content, composer, changed) is the one selection.a_2 kind 13 restarts. Which
// one is not shown and the first commit holds no body: nothing builds kind 13, and it composes
// nothing. (ByteArrayTransform names the same class as an encoder key only.)
package app.support;

public final class ze_2 {
    private ze_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, x0.k1_2 value, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
