/*
 * Stores every argument of one TrackEditorComposables.animatedTooltip call and replays that call
 * whenever the composition invokes this function with a Composer. The Integer second argument is
 * only unboxed, and the flags passed on are always the fixed value produced by x0.b_2.D(1769479),
 * not anything derived from the caller.
 */
package app.editor.screen;

import androidx.compose.runtime.State;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final State style;
    public final String title;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final float width;
    public final float height;

    /**
     * The eight tooltip arguments are copied into final fields; mask is accepted but not stored.
     */
    public ContentWrapper(State style, String title, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float width, float height, int mask) {
        this.style = style;
        this.title = title;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = x0.b_2.D(1769479);
        // The arguments are forwarded in the same order they were given to the constructor.
        TrackEditorComposables.animatedTooltip(this.style, this.title, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.width, this.height, composer, changedFlags);
        return ak.y_2.a;
    }
}
