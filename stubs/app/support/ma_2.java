// Stand-in for a composable of the merged library code under the decompiled name app.support.ma_2:
// a(modifier, state, value, composer, changed) is the one selection.a_2 kind 11 restarts. Which one
// is not shown and the first commit holds no body: nothing builds kind 11, and it composes nothing.
// (ByteArrayTransform names the same class as an encoder key only.)
package app.support;

public final class ma_2 {
    private ma_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, hh.u0_2 state, editor.state.t2_2 value, androidx.compose.runtime.Composer composer, int changed) {
    }
}
