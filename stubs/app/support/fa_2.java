// Stand-in for a composable of the merged library code under the decompiled name app.support.fa_2:
// a(state, modifier, content, composer, changed) is the one selection.a_2 kind 10 restarts. Which
// one is not shown and the first commit holds no body: nothing builds kind 10, and it composes
// nothing. (ByteArrayTransform names the same class as an encoder key only.)
package app.support;

public final class fa_2 {
    private fa_2() {
    }

    public static void a(hh.u0_2 state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
