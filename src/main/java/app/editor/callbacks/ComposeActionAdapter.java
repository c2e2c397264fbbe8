/*
 * Adapts three Compose UI calls to one two-argument callback: a font item, a tracking timeline or
 * an animated fade. The constructor that is called fixes kind and fills the three value fields.
 * invoke then branches on kind, treats its first argument as the Composer and hands the stored
 * values to the matching composable.
 */
package app.editor.callbacks;

import kotlin.Unit;

import com.lanvavia.editor.text.LanvaviaFont;

import app.editor.screen.TimelineData;
import app.editor.screen.TrackEditorComposables;

import androidx.compose.ui.Modifier;

import app.slider.ComposeWidgets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Each instance is built for exactly one branch, and subject and content are stored as Object, so
 * invoke has to cast them back to the types that constructor received.
 */
public final class ComposeActionAdapter implements Function2 {
    /**
     * 0 for the font item, 1 for the timeline and 2 for the fade; the constructor chosen decides
     * this, and the caller never passes it.
     */
    public final int kind;
    public final Object subject;
    public final Object content;
    public final boolean enabled;

    /**
     * isDefault is kept in enabled and becomes the second argument of fontItem.
     */
    public ComposeActionAdapter(LanvaviaFont font, boolean isDefault, Function1 onFontSelected, int index) {
        this.kind = 0;
        this.subject = font;
        this.enabled = isDefault;
        this.content = onFontSelected;
    }

    public ComposeActionAdapter(Modifier modifier, TimelineData data, boolean enabled, int i) {
        this.kind = 1;
        this.subject = modifier;
        this.content = data;
        this.enabled = enabled;
    }

    /**
     * This is the only constructor that sets kind 2, and the default branch of invoke depends on
     * that value.
     */
    public ComposeActionAdapter(boolean enabled, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda lazyValue, int i) {
        this.kind = 2;
        this.enabled = enabled;
        this.subject = modifier;
        this.content = lazyValue;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        // There is no case 2: kind 2, or any value that is not 0 or 1, falls to the default fade
        // branch.
        switch (this.kind) {
            case 0:
                Composer target = (Composer) input1;
                int mask = x0.b_2.updateChangedFlags(1);
                FontItem.fontItem((LanvaviaFont) this.subject, this.enabled, (Function1) this.content, target, mask);
                break;
            case 1:
                Composer target2 = (Composer) input1;
                int mask2 = x0.b_2.updateChangedFlags(49);
                TrackEditorComposables.showTrackingTimeline((Modifier) this.subject, (TimelineData) this.content, this.enabled, target2, mask2);
                break;
            default:
                Composer target3 = (Composer) input1;
                int mask3 = x0.b_2.updateChangedFlags(385);
                ComposeWidgets.animatedFade(this.enabled, (Modifier) this.subject, (androidx.compose.runtime.internal.ComposableLambda) this.content, target3, mask3);
                break;
        }
        // Unit is returned on every path because the Function2 contract needs a return value, even
        // though every branch only emits UI.
        return Unit.INSTANCE;
    }
}
