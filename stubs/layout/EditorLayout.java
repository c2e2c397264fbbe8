// Stand-in for Compose foundation's content-less Box(modifier) under the name selection.s_2 kind 1
// calls it by (layout.EditorLayout.box); hands on to the Compose stand-in's Box.
package layout;

public final class EditorLayout {
    private EditorLayout() {
    }

    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.LayoutsKt.Box(modifier, composer, 0);
    }
}
