/*
 * Stores every argument of one OverlayNamesKt.percentIndicator call and replays it when the
 * composition invokes this function with a Composer. The Integer second argument is only unboxed
 * and the flags passed on always come from x0.b_2.D(1).
 */
package app.editor.screen;

public final class ParamBinder implements kotlin.jvm.functions.Function2 {
    public final Integer index;
    public final androidx.compose.ui.Modifier modifier;
    public final float fontSize;
    public final long color;
    public final long background;
    public final int style;
    public final float alpha;

    /**
     * mask is accepted but not stored; all other arguments are kept unchanged for replay.
     */
    public ParamBinder(Integer index, androidx.compose.ui.Modifier modifier, float fontSize, long color, long background, int style, float alpha, int mask) {
        this.index = index;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.color = color;
        this.background = background;
        this.style = style;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = x0.b_2.D(1);
        OverlayNamesKt.percentIndicator(this.index, this.modifier, this.fontSize, this.color, this.background, this.style, this.alpha, composer, changedFlags);
        return ak.y_2.a;
    }
}
