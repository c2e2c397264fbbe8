package k0;

import app.timeline.ClipDragScroller;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas merged under one class; kind picks the body. Kind 2 is the performScroll
 * that DragUpdateHandler hands to the overscroll effect: the vertical part of the delta goes to
 * the ClipDragScroller, and the part it consumed comes back as an offset. R is the result type a
 * Kotlin caller expects (Unit for a draw block). Kinds 18 and 19 are Compose foundation's border
 * draw blocks (18 a path ring, 19 a generic outline filled): they draw the content, then the path
 * with the brush.
 */
public final class n1_2<R> implements Function1<Object, R> {
    public final int kind;
    public final Object target;
    public final Object arg;

    public n1_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R invoke(Object p1) {
        switch (this.kind) {
            case 2: {
                ClipDragScroller scroller = (ClipDragScroller) this.target;
                long delta = ((o1.c_2) p1).a;
                float consumed = scroller.scrollBy(Float.intBitsToFloat((int) (delta & 4294967295L)));
                return (R) new o1.c_2((((long) Float.floatToRawIntBits(0.0F)) << 32) | (((long) Float.floatToRawIntBits(consumed)) & 4294967295L));
            }
            case 18:
            case 19: {
                ContentDrawScope draw = (ContentDrawScope) p1;
                draw.drawContent();
                Path path = this.kind == 19 ? ((Outline.Generic) this.target).getPath() : (Path) this.target;
                draw.drawPath(path, (Brush) this.arg, 1.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, androidx.compose.ui.graphics.BlendMode.SrcOver);
                return (R) kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("n1_2 kind " + this.kind + " has no body here");
        }
    }
}
