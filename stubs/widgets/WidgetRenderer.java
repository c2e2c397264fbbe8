// Stand-in for a renderer composable under the name selection.s0_2 kind 24 restarts it by
// (widgets.WidgetRenderer.render(state, composer, changed)). Which one is not shown and nothing
// builds kind 24; the first commit holds no body: it composes nothing.
package widgets;

public class WidgetRenderer {
    public void render(WidgetState state, androidx.compose.runtime.Composer composer, int changed) {
    }
}
