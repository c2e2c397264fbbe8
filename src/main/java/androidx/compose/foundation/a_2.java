package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.y3;
import androidx.compose.ui.graphics.LinearGradient;

import j1.o_2;
import j1.r_2;

import l2.h_2;

import p1.l0_2;
import p1.p0_2;

import app.editor.tasks.a1_2;
import app.editor.tasks.i0_2;
import app.editor.tasks.r0_2;
import app.editor.tasks.u_2;

import app.scroll.b2_2;
import app.scroll.v0_2;

import app.support.kb_2;

import z.i_2;

/**
 * Static modifier factories. Each one appends its element with h, so anything already on the
 * receiver stays ahead of the new element.
 */
public abstract class a_2 {
    /**
     * Draws the given gradient behind the content.
     */
    public static r_2 a(r_2 modifier, LinearGradient gradient) {
        // The color argument is 0 because the gradient supplies the fill, and l0_2.a is passed as
        // the shape.
        return modifier.h(new BackgroundElement(0, gradient, l0_2.a, 1));
    }

    /**
     * Draws a solid color in the given shape behind the content.
     */
    public static final r_2 b(r_2 modifier, long color, p0_2 shape) {
        // The gradient is null here, so the color alone supplies the fill.
        return modifier.h(new BackgroundElement(color, null, shape, 2));
    }

    /**
     * Makes the content clickable with the given indication.
     */
    public static final r_2 c(r_2 modifier, i_2 itemSource, r0_2 indication, boolean enabled, h_2 role, kotlin.jvm.functions.Function0 onClick) {
        r_2 clickable;
        // With an indication, it is stored in the click element itself. The third argument false
        // and the null label are the same in every branch.
        if (indication != null) {
            clickable = new ClickableElement(itemSource, indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(itemSource, null, false, enabled, null, role, onClick);
        } else {
            o_2 empty = o_2.b;
            clickable = itemSource != null
                    ? c_2.a(empty, itemSource, indication).h(new ClickableElement(itemSource, null, false, enabled, null, role, onClick))
                    : j1.a_2.a(empty, new b_2(indication, enabled, role, onClick));
        }
        return modifier.h(clickable);
    }

    /**
     * Variant of {@link #c} where bits of {@code mask} select the default for enabled and role.
     */
    public static r_2 d(r_2 modifier, i_2 itemSource, y3 indication, boolean enabled, h_2 role, kotlin.jvm.functions.Function0 onClick, int mask) {
        // Bit 4 forces enabled to true and bit 0x10 forces role to null, whatever the caller
        // passed. For example, mask 0x14 gives enabled true and role null.
        return c(modifier, itemSource, indication, (mask & 4) != 0 ? true : enabled, (mask & 0x10) != 0 ? null : role, onClick);
    }

    /**
     * Makes the content clickable without an interaction source; bits of {@code mask} select defaults.
     */
    public static r_2 e(r_2 modifier, boolean enabled, String label, kotlin.jvm.functions.Function0 onClick, int mask) {
        // Bit 1 forces enabled to true and bit 2 drops the label. For example, mask 3 gives an
        // enabled element with no label.
        boolean isEnabled = (mask & 1) != 0 ? true : enabled;
        String clickLabel = (mask & 2) != 0 ? null : label;
        // Both the interaction source and the indication are null here, and the third argument is
        // true, unlike in c.
        return modifier.h(new ClickableElement(null, null, true, isEnabled, clickLabel, null, onClick));
    }

    public static final r_2 f(r_2 modifier, i_2 itemSource, kotlin.jvm.functions.Function0 onClick) {
        // This is a click only, with no long-click callback and the last flag false.
        return modifier.h(new CombinedClickableElement(onClick, null, itemSource, false));
    }

    public static final r_2 h(r_2 modifier, boolean enabled, i_2 itemSource) {
        // When disabled, the empty modifier o_2.b is appended, so no focus element is added.
        return modifier.h(enabled ? new FocusableElement(itemSource) : o_2.b);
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
    public static r_2 k(r_2 modifier, b2_2 sliderState, Orientation orientation, boolean enabled, v0_2 flingBehavior, i_2 itemSource, boolean reverseScrolling, a1_2 interactionSource) {
        float baseValue = u_2.a;
        // Vertical scrolling clips with i0_2.c and every other orientation with i0_2.b. The clip
        // is appended before the scrolling container element.
        return modifier.h(orientation == Orientation.Vertical ? kb_2.a(o_2.b, i0_2.c) : kb_2.a(o_2.b, i0_2.b)).h(new ScrollingContainerElement(orientation, interactionSource, flingBehavior, sliderState, itemSource, enabled, reverseScrolling));
    }

    public static r_2 g(r_2 modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
        // Long click plus click, with no interaction source and the last flag true.
        return modifier.h(new CombinedClickableElement(onClick, onLongClick, null, true));
    }

    public static r_2 i(r_2 modifier, i_2 itemSource) {
        return modifier.h(new HoverableElement(itemSource));
    }
}
