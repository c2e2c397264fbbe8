// Stand-in for a composable of the merged library code under the decompiled name app.core.u8_2:
// d(text, onClick, modifier, composer, changed) is the one selection.a_2 kind 7 restarts. Which one
// is not shown and the first commit holds no body: nothing builds kind 7, and it composes nothing.
package app.core;

public final class u8_2 {
    private u8_2() {
    }

    public static void d(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
    }
}
