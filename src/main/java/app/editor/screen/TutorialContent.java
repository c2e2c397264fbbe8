/*
 * Composable content lambdas chosen by kind that skip their work when the composer reports nothing
 * to redraw. Kind 0 shows an animated tooltip titled with the localized tutorials_title string,
 * passing the stored MutableState and width. Any other kind passes the stored x5_2 item to w3_2.i
 * together with ProBadgeContent mode 1 built from the same width.
 */
package app.editor.screen;

import androidx.compose.material3.w3_2;
import androidx.compose.material3.x5_2;

import com.lanvavia.app.R;

import androidx.compose.runtime.MutableState;

import app.editor.ProBadgeContent;

public final class TutorialContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * A MutableState for kind 0 and an x5_2 item for every other kind.
     */
    public final Object state;
    public final float width;

    public TutorialContent(Object state, float width, int i) {
        this.kind = i;
        this.state = state;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MutableState editing = (MutableState) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The title is resolved through the composer on each composition, so it
                    // follows the current locale.
                    String title = app.support.k1_2.a(R.string.tutorials_title, composer);
                    TrackEditorComposables.animatedTooltip(editing, title, 0.0f, 0.0f, 0.0f, this.width, 8, 0.0f, composer, 1769478);
                } else {
                    composer.V();
                }
                return ak.y_2.a;
            default:
                x5_2 item = (x5_2) this.state;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // The ProBadgeContent instance is wrapped by f1.i_2.d with a fixed key and
                    // handed to w3_2.i as its third argument.
                    w3_2.i(item, null, f1.i_2.d(349916467, new ProBadgeContent(1, this.width), composer2), composer2, 384, 2);
                } else {
                    composer2.V();
                }
                return ak.y_2.a;
        }
    }
}
