/*
 * Renders a badge as the content of an AnimatedVisibility block in two layers that share one
 * footprint: first a drawing surface whose draw callback is built from the stored radius, Path,
 * stroke width, line height and Paint, then a padded box holding the label text. All geometry,
 * colours and text style are fixed at construction and only read in invoke, so changing any of
 * them means building a new instance. The draw callback is kept in the composition and rebuilt
 * only when one of its five inputs is reported changed or no callback has been stored yet.
 */
package app.editor.screen;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.material3.b7_2;
import androidx.compose.ui.text.t0_2;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class AnimatedBadge implements kotlin.jvm.functions.Function3 {
    /**
     * startX and startY are passed as the same pair of arguments to c_2.k for both the drawing
     * surface and the label box, so both layers get identical sizing.
     */
    public final float startX;
    public final float startY;
    public final float radius;
    public final Path path;
    public final float strokeWidth;
    public final float lineHeight;
    public final Paint paint;
    public final float paddingTop;
    public final float paddingBottom;
    public final float spacing;
    public final float paddingHorizontal;
    /**
     * Text emitted inside the label box, coloured with labelColor and styled with textStyle.
     */
    public final String label;
    public final long labelColor;
    public final t0_2 textStyle;

    public AnimatedBadge(float startX, float startY, float radius, Path path, float strokeWidth, float lineHeight, Paint paint, float paddingTop, float paddingBottom, float spacing, float paddingHorizontal, String label, long labelColor, t0_2 textStyle) {
        this.startX = startX;
        this.startY = startY;
        this.radius = radius;
        this.path = path;
        this.strokeWidth = strokeWidth;
        this.lineHeight = lineHeight;
        this.paint = paint;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.spacing = spacing;
        this.paddingHorizontal = paddingHorizontal;
        this.label = label;
        this.labelColor = labelColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Integer) obj3).intValue();
        qk.k_2.g(AnimatedVisibility, "$this$AnimatedVisibility");
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        float startX = this.startX;
        float startY = this.startY;
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.k(companion, startX, startY);
        float radius = this.radius;
        // changed ORs together the composer's results for all five draw inputs; the stored slot
        // value is reused only when every result is false and the slot is not Composer.Empty.
        boolean changed = composer.c(radius);
        Path path = this.path;
        changed |= composer.h(path);
        float strokeWidth = this.strokeWidth;
        changed |= composer.c(strokeWidth);
        float lineHeight = this.lineHeight;
        changed |= composer.c(lineHeight);
        Paint paint = this.paint;
        changed |= composer.h(paint);
        Object onDraw = composer.P();
        if (changed || onDraw == androidx.compose.runtime.Composer.Empty) {
            // A fresh callback is written back to the composer so that the next composition with
            // unchanged inputs reads this same instance instead of allocating another one.
            PathDrawCallback drawCallback = new PathDrawCallback(radius, path, strokeWidth, lineHeight, paint);
            composer.l0(drawCallback);
            onDraw = drawCallback;
        }
        // Draws the badge shape underneath the label box.
        s4.b_2.a(fillModifier, (kotlin.jvm.functions.Function1) onDraw, composer, 0);
        androidx.compose.ui.Modifier kHeight = androidx.compose.foundation.layout.c_2.k(companion, startX, startY);
        float paddingTop = this.paddingTop;
        // labelTop sums paddingBottom, paddingTop and spacing and goes in the second slot of
        // a_2.p, with paddingTop in the last slot and paddingHorizontal in the first and third;
        // for example paddingTop 4, paddingBottom 6 and spacing 2 give 12 and 4.
        float labelTop = this.paddingBottom + paddingTop + this.spacing;
        float sHorizontal = this.paddingHorizontal;
        androidx.compose.ui.Modifier modifierPadded = androidx.compose.foundation.layout.a_2.p(kHeight, sHorizontal, labelTop, sHorizontal, paddingTop);
        androidx.compose.ui.layout.n0_2 measurePolicy = b0.o_2.d(j1.c_2.C, false);
        int compositeKeyHash = Long.hashCode(composer.T);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
        androidx.compose.ui.Modifier fillModifier2 = j1.a_2.c(modifierPadded, composer);
        androidx.compose.ui.node.k_2.c.getClass();
        androidx.compose.ui.node.e0_2 applier = androidx.compose.ui.node.j.b;
        composer.e0();
        // composer.S picks between the applier call and o0; the measure policy, local map and
        // modifier writes that follow happen in both branches.
        if (composer.S) {
            composer.k(applier);
        } else {
            composer.o0();
        }
        x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, composer);
        x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
        androidx.compose.ui.node.i_2 setBlock = androidx.compose.ui.node.j.f;
        // The composite key hash is written only when composer.S is set or the stored slot value
        // differs from compositeKeyHash, so an unchanged hash is not written again.
        if (composer.S || !qk.k_2.c(composer.P(), compositeKeyHash)) {
            h1.r_2.z(compositeKeyHash, composer, compositeKeyHash, setBlock);
        }
        x0.b_2.A(fillModifier2, androidx.compose.ui.node.j.c, composer);
        w2.j textAlign = new w2.j(3);
        // The label is emitted after the node setup above and before composer.p(true), which
        // places it inside the padded box.
        b7_2.b(this.label, null, this.labelColor, null, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, this.textStyle, composer, 0, 0, 130042);
        composer.p(true);
        return ak.y_2.a;
    }
}
