/*
 * Holds a text clip's style parts (basic settings, stroke, shadow, background, layout) and an
 * optional font. copy rebuilds it from a keep-mask. resolveBasicIn reconciles the basic settings
 * with the font: it drops italic when the font has no italic weights, lists the weights on offer,
 * moves an unavailable weight to 400 or the first offered one, and flags whether italic is
 * possible. The five-argument constructor fills a default shadow and background from mask bits.
 */
package app.timeline2;

import com.lanvavia.editor.dto.VisualClip;
import com.lanvavia.editor.dto.VisualClip;
import com.lanvavia.editor.text.LanvaviaFont;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class TextStyle {
    public final BasicTextStyle basic;
    public final Stroke2 stroke;
    public final Shadow shadow;
    public final BackgroundStyle background;
    public final TextLayout layout;
    public final LanvaviaFont font;

    /**
     * Only shadow and background are null-checked here; copy also checks basic, stroke and layout,
     * and font may be null.
     */
    public TextStyle(BasicTextStyle basicIn, Stroke2 stroke, Shadow shadowIn, BackgroundStyle backgroundIn, TextLayout layoutIn, LanvaviaFont lanvaviaFont) {
        Intrinsics.checkNotNullParameter(shadowIn, "shadow");
        Intrinsics.checkNotNullParameter(backgroundIn, "background");
        this.basic = basicIn;
        this.stroke = stroke;
        this.shadow = shadowIn;
        this.background = backgroundIn;
        this.layout = layoutIn;
        this.font = lanvaviaFont;
    }

    /** copy under its Kotlin-generated name (TextStyleUpdater2 calls it so). */
    public static TextStyle copy$default(TextStyle textStyle, BasicTextStyle basicIn, Stroke2 stroke2, Shadow shadow, BackgroundStyle backgroundStyle, TextLayout layout, LanvaviaFont lanvaviaFont, int i) {
        return copy(textStyle, basicIn, stroke2, shadow, backgroundStyle, layout, lanvaviaFont, i);
    }

    /**
     * Each set bit of i keeps the style's own part instead of the argument: 1 basic, 2 stroke, 4
     * shadow, 8 background, 16 layout, 32 font. E.g. i = 47 keeps everything but layout, giving
     * the same style with the passed TextLayout.
     */
    public static TextStyle copy(TextStyle textStyle, BasicTextStyle basicIn, Stroke2 stroke2, Shadow shadow, BackgroundStyle backgroundStyle, TextLayout layout, LanvaviaFont lanvaviaFont, int i) {
        if ((i & 1) != 0) {
            basicIn = textStyle.basic;
        }
        BasicTextStyle basicIn2 = basicIn;
        if ((i & 2) != 0) {
            stroke2 = textStyle.stroke;
        }
        Stroke2 stroke = stroke2;
        if ((i & 4) != 0) {
            shadow = textStyle.shadow;
        }
        Shadow shadowIn = shadow;
        if ((i & 8) != 0) {
            backgroundStyle = textStyle.background;
        }
        BackgroundStyle backgroundIn = backgroundStyle;
        if ((i & 16) != 0) {
            layout = textStyle.layout;
        }
        TextLayout layoutIn = layout;
        if ((i & 32) != 0) {
            lanvaviaFont = textStyle.font;
        }
        // Fails on a null textStyle even when i is 0.
        textStyle.getClass();
        // font is the one part left unchecked, so a copy may set it to null.
        Intrinsics.checkNotNullParameter(basicIn2, "basicIn");
        Intrinsics.checkNotNullParameter(stroke, "stroke");
        Intrinsics.checkNotNullParameter(shadowIn, "shadow");
        Intrinsics.checkNotNullParameter(backgroundIn, "background");
        Intrinsics.checkNotNullParameter(layoutIn, "layout");
        return new TextStyle(basicIn2, stroke, shadowIn, backgroundIn, layoutIn, lanvaviaFont);
    }

    /**
     * Returns basic reconciled with font. E.g. formats {ITALIC} with weight "300" and a font with
     * weights 300 and 700 and no italic weights: ITALIC is dropped, the list becomes "300" and
     * "700", "300" is kept, and the italic flag is false.
     */
    public final BasicTextStyle resolveBasicIn() {
        VisualClip.Text.Style.Basic.Format italicFormat = VisualClip.Text.Style.Basic.Format.ITALIC;
        BasicTextStyle basicTextStyle = this.basic;
        LanvaviaFont lanvaviaFont = this.font;
        Set basicFormats;
        // A font without italic weights cannot keep the italic format
        if (lanvaviaFont != null && ((Collection) lanvaviaFont.italicWeights).isEmpty()) {
            Iterable formats = (Iterable) basicTextStyle.formats;
            ArrayList arrayList = new ArrayList();
            for (Object format : formats) {
                if ((VisualClip.Text.Style.Basic.Format) format != italicFormat) {
                    arrayList.add(format);
                }
            }
            basicFormats = CollectionsKt.toSet(arrayList);
        } else {
            basicFormats = basicTextStyle.formats;
        }
        // No font gives the fixed list 200, 400, 500, 600, 700. With a font, ITALIC can only
        // remain if its italic weights are non-empty, so the italic list chosen here is never
        // empty.
        Iterable availableWeights = (Iterable) (lanvaviaFont == null
                ? CollectionsKt.listOf(new Integer[]{200, 400, 500, 600, 700})
                : basicFormats.contains(italicFormat) ? lanvaviaFont.italicWeights : lanvaviaFont.weights);
        // Weights become decimal strings because basic.weight is a String and is matched against
        // them.
        ArrayList weightNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableWeights, 10));
        for (Object number : availableWeights) {
            weightNames.add(String.valueOf(((Number) number).intValue()));
        }
        String weight;
        // E.g. no font with weight "300" gives "400"; a font offering only 500 and 700 turns "300"
        // into "500"; an empty weight list gives "400".
        if (!weightNames.contains(basicTextStyle.weight)) {
            // Fall back to "400", else to the first available weight, else to "400"
            String defaultWeight = null;
            int size = weightNames.size();
            for (int i = 0; i < size; i++) {
                String name = (String) weightNames.get(i);
                if (Intrinsics.areEqual(name, "400")) {
                    defaultWeight = name;
                    break;
                }
            }
            if (defaultWeight != null) {
                weight = defaultWeight;
            } else {
                String first = (String) CollectionsKt.firstOrNull(weightNames);
                weight = first != null ? first : "400";
            }
        } else {
            weight = basicTextStyle.weight;
        }
        boolean italic;
        // Depends only on the font, not on the current formats: true without a font or when the
        // font has italic weights.
        if (lanvaviaFont == null || !((Collection) lanvaviaFont.italicWeights).isEmpty()) {
            italic = true;
        } else {
            italic = false;
        }
        return BasicTextStyle.copy(basicTextStyle, 0, basicFormats, weight, weightNames, italic, 1);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) other;
        // font compares by identity; the other parts go through areEqual.
        return Intrinsics.areEqual(this.basic, textStyle.basic) && Intrinsics.areEqual(this.stroke, textStyle.stroke) && Intrinsics.areEqual(this.shadow, textStyle.shadow) && Intrinsics.areEqual(this.background, textStyle.background) && Intrinsics.areEqual(this.layout, textStyle.layout) && this.font == textStyle.font;
    }

    public final int hashCode() {
        int basicIn = this.basic.hashCode() * 31;
        int stroke = (this.stroke.hashCode() + basicIn) * 31;
        int shadowIn = (this.shadow.hashCode() + stroke) * 31;
        int backgroundIn = (this.background.hashCode() + shadowIn) * 31;
        int layout = (this.layout.hashCode() + backgroundIn) * 31;
        LanvaviaFont lanvaviaFont = this.font;
        // A null font adds 0 to the chain.
        return layout + (lanvaviaFont == null ? 0 : lanvaviaFont.hashCode());
    }

    public final String toString() {
        return "Style(basicIn=" + this.basic + ", stroke=" + this.stroke + ", shadow=" + this.shadow + ", background=" + this.background + ", layout=" + this.layout + ", font=" + this.font + ")";
    }

    /**
     * Bit 4 substitutes a colorless shadow with radius 0.3 and offsets 0.1, and bit 8 a
     * BackgroundStyle built from 31 and null. Other bits are ignored, layout is always centered
     * with zero spacing, and font is null.
     */
    public TextStyle(BasicTextStyle basicIn, Stroke2 stroke, Shadow shadowIn, BackgroundStyle backgroundIn, int i) {
        this(basicIn, stroke, (i & 4) != 0 ? new Shadow((Integer) null, 0.3f, 0.1f, 0.1f) : shadowIn, (i & 8) != 0 ? new BackgroundStyle(31, null) : backgroundIn, new TextLayout(VisualClip.Text.Style.Layout.Alignment.CENTER, 0.0f, 0.0f), (LanvaviaFont) null);
    }
}
