/*
 * Re-runs one of two composables as a two-argument function that takes the composer first. It uses
 * a captured modifier, state, enabled flag and callback. Kind 0 calls
 * AudioPickerComponents.AudioPickerSection, and other kinds call
 * ProjectsScreenKt.ProjectOrWorkGrid.
 */
package app.audio.picker;

import app.common.LauncherDelegate;
import app.projects.ProjectsPresenter;
import app.projects.ProjectsScreenKt;
import app.projects.ProjectsState;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A LauncherDelegate for kind 0 and a ProjectsState otherwise; callback is the matching
     * content function or ProjectsPresenter.
     */
    public final Object state;
    public final boolean enabled;
    public final Object callback;

    public ComposableInvoker(androidx.compose.ui.Modifier modifier, Object state, boolean enabled, Object callback, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                LauncherDelegate launcher = (LauncherDelegate) this.state;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The value passed through x0.b_2.D is the constant 71 here and 7 in the other
                // branch, not a constructor argument.
                int changed = x0.b_2.D(71);
                AudioPickerComponents.AudioPickerSection(this.modifier, launcher, this.enabled, content, composer, changed);
                break;
            }
            default: {
                ProjectsState projectsState = (ProjectsState) this.state;
                ProjectsPresenter projectsPresenter = (ProjectsPresenter) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = x0.b_2.D(7);
                ProjectsScreenKt.ProjectOrWorkGrid(this.modifier, projectsState, this.enabled, projectsPresenter, composer, changed);
                break;
            }
        }
        return ak.y_2.a;
    }
}
