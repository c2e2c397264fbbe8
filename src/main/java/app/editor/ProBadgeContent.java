package app.editor;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.WidgetsKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The snackbar content TutorialContent's kind 1 gives its SnackbarHost (kind 1, with the content's
 * width). No file holds what it draws beyond the shown snackbar: kind 1 composes the host's own
 * Snackbar for the data; no caller builds another kind.
 */
public final class ProBadgeContent implements Function3 {
    public final int kind;
    public final float width;

    public ProBadgeContent(int kind, float width) {
        this.kind = kind;
        this.width = width;
    }

    @Override
    public final Object invoke(Object data, Object composer, Object changed) {
        WidgetsKt.Snackbar((SnackbarData) data, null, (Composer) composer, ((Integer) changed) & 0xe, 2);
        return kotlin.Unit.INSTANCE;
    }
}
