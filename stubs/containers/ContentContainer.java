// Stand-in for a container composable of the library code under the name selection.s0_2 kind 0
// restarts it by (containers.ContentContainer.render(modifier, content, composer, changed)). Which
// one is not shown and nothing builds kind 0; the first commit holds no body: it composes nothing.
package containers;

public final class ContentContainer {
    private ContentContainer() {
    }

    public static void render(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
    }
}
