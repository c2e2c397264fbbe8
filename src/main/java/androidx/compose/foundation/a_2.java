package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.LinearGradient;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.Role;

import p1.l0_2;
import p1.p0_2;

import androidx.compose.foundation.OverscrollEffect;
import app.editor.tasks.i0_2;
import androidx.compose.foundation.Indication;
import app.editor.tasks.u_2;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.FlingBehavior;

import app.support.kb_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Static modifier factories. Each one appends its element with h, so anything already on the
 * receiver stays ahead of the new element.
 */
public abstract class a_2 {
    /**
     * Draws the given gradient behind the content.
     */
    public static Modifier a(Modifier modifier, LinearGradient gradient) {
        // The color argument is 0 because the gradient supplies the fill, and l0_2.a is passed as
        // the shape.
        return modifier.h(new BackgroundElement(0, gradient, l0_2.a, 1));
    }

    /**
     * Draws a solid color in the given shape behind the content.
     */
    public static final Modifier b(Modifier modifier, long color, p0_2 shape) {
        // The gradient is null here, so the color alone supplies the fill.
        return modifier.h(new BackgroundElement(color, null, shape, 2));
    }

    /**
     * Makes the content clickable with the given indication.
     */
    public static final Modifier c(Modifier modifier, MutableInteractionSource itemSource, Indication indication, boolean enabled, Role role, kotlin.jvm.functions.Function0 onClick) {
        Modifier clickable;
        // With a node-factory indication, it is stored in the click element itself. The third
        // argument false and the null label are the same in every branch.
        if (indication instanceof IndicationNodeFactory) {
            clickable = new ClickableElement(itemSource, indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(itemSource, null, false, enabled, null, role, onClick);
        } else {
            Modifier empty = Modifier.Companion;
            clickable = itemSource != null
                    ? c_2.a(empty, itemSource, indication).h(new ClickableElement(itemSource, null, false, enabled, null, role, onClick))
                    : j1.a_2.a(empty, new b_2(indication, enabled, role, onClick));
        }
        return modifier.h(clickable);
    }

    /**
     * Variant of {@link #c} where bits of {@code mask} select the default for enabled and role.
     */
    public static Modifier d(Modifier modifier, MutableInteractionSource itemSource, Indication indication, boolean enabled, Role role, kotlin.jvm.functions.Function0 onClick, int mask) {
        // Bit 4 forces enabled to true and bit 0x10 forces role to null, whatever the caller
        // passed. For example, mask 0x14 gives enabled true and role null.
        return c(modifier, itemSource, indication, (mask & 4) != 0 ? true : enabled, (mask & 0x10) != 0 ? null : role, onClick);
    }

    /**
     * Makes the content clickable without an interaction source; bits of {@code mask} select defaults.
     */
    public static Modifier e(Modifier modifier, boolean enabled, String label, kotlin.jvm.functions.Function0 onClick, int mask) {
        // Bit 1 forces enabled to true and bit 2 drops the label. For example, mask 3 gives an
        // enabled element with no label.
        boolean isEnabled = (mask & 1) != 0 ? true : enabled;
        String clickLabel = (mask & 2) != 0 ? null : label;
        // Both the interaction source and the indication are null here, and the third argument is
        // true, unlike in c.
        return modifier.h(new ClickableElement(null, null, true, isEnabled, clickLabel, null, onClick));
    }

    public static final Modifier f(Modifier modifier, MutableInteractionSource itemSource, kotlin.jvm.functions.Function0 onClick) {
        // This is a click only, with no long-click callback and the last flag false.
        return modifier.h(new CombinedClickableElement(onClick, null, itemSource, false));
    }

    public static final Modifier h(Modifier modifier, boolean enabled, MutableInteractionSource itemSource) {
        // When disabled, the empty modifier o_2.b is appended, so no focus element is added.
        return modifier.h(enabled ? new FocusableElement(itemSource) : Modifier.Companion);
    }

    /**
     * Checks the key of the event against four key constants.
     */
    public static final boolean j(KeyEvent keyEvent) {
        long key = y1.c_2.a(keyEvent);
        int keyValue = y1.a_2.r;
        // Returns true if the key matches any one of the four constants through y1.a_2.a.
        return y1.a_2.a(key, y1.a_2.h) || y1.a_2.a(key, y1.a_2.k) || y1.a_2.a(key, y1.a_2.q) || y1.a_2.a(key, y1.a_2.j);
    }

    /**
     * Clips the content along the scroll orientation and adds the scrolling container element.
     */
    public static Modifier k(Modifier modifier, ScrollableState sliderState, Orientation orientation, boolean enabled, FlingBehavior flingBehavior, MutableInteractionSource itemSource, boolean reverseScrolling, OverscrollEffect interactionSource) {
        float baseValue = u_2.a;
        // Vertical scrolling clips with i0_2.c and every other orientation with i0_2.b. The clip
        // is appended before the scrolling container element.
        return modifier.h(orientation == Orientation.Vertical ? kb_2.a(Modifier.Companion, i0_2.c) : kb_2.a(Modifier.Companion, i0_2.b)).h(new ScrollingContainerElement(orientation, interactionSource, flingBehavior, sliderState, itemSource, enabled, reverseScrolling));
    }

    public static Modifier g(Modifier modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
        // Long click plus click, with no interaction source and the last flag true.
        return modifier.h(new CombinedClickableElement(onClick, onLongClick, null, true));
    }

    public static Modifier i(Modifier modifier, MutableInteractionSource itemSource) {
        return modifier.h(new HoverableElement(itemSource));
    }
}
