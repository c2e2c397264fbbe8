/*
 * Immutable text clip holding an id, two long timing values, keyframed position and opacity, a
 * layer, optional tracking, the text and its TextStyle, a blend mode and an effects list. The
 * Clip2 accessors return these fields as stored. copyWith builds edited clips by choosing, per
 * mask bit, the clip's own value or the argument. equals, hashCode and toString cover all eleven
 * fields, and tracking is the only reference field that may be null.
 */
package app.timeline2;

import com.lanvavia.editor.dto.BlendMode;
import app.tracking.Tracking;
import t.DrawContextUtil;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

import java.util.List;

public final class TextClip extends Clip2 {
    public final String id;
    public final long positionUs;
    public final long durationUs;
    public final KeyframesProperty position;
    public final int layer;
    public final Tracking tracking;
    public final String text;
    public final TextStyle style;
    public final KeyframesProperty opacity;
    public final BlendMode blendMode;
    public final List effects;

    /**
     * Fails through Intrinsics on a null id, position, text, style, opacity, blendMode or effects
     * before any field is set; tracking is not checked.
     */
    public TextClip(String id, long positionUs, long durationUs, KeyframesProperty position, int layer, Tracking tracking, String text, TextStyle style, KeyframesProperty opacity, BlendMode blendMode, List effects) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(opacity, "opacity");
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.position = position;
        this.layer = layer;
        this.tracking = tracking;
        this.text = text;
        this.style = style;
        this.opacity = opacity;
        this.blendMode = blendMode;
        this.effects = effects;
    }

    /** copyWith under its Kotlin-generated name (TextStyleUpdater2 calls it so). */
    public static TextClip copy$default(TextClip textClip, String str, long j, long j2, KeyframesProperty keyframesProperty, int i, Tracking tracking, String str2, TextStyle textStyle, KeyframesProperty keyframesProperty2, BlendMode blendMode, List list, int i2) {
        return copyWith(textClip, str, j, j2, keyframesProperty, i, tracking, str2, textStyle, keyframesProperty2, blendMode, list, i2);
    }

    /**
     * Each set bit of i2 keeps the clip's own value instead of the argument: 1 id, 2 positionUs, 4
     * durationUs, 8 position, 16 layer, 32 tracking, 64 text, 128 style, 256 opacity, 512
     * blendMode, 1024 effects. All eleven bits make 2047, so i2 = 1919 (2047 - 128) keeps
     * everything but style and yields the same clip with the passed TextStyle.
     */
    public static TextClip copyWith(TextClip textClip, String str, long j, long j2, KeyframesProperty keyframesProperty, int i, Tracking tracking, String str2, TextStyle textStyle, KeyframesProperty keyframesProperty2, BlendMode blendMode, List list, int i2) {
        List list2;
        if ((i2 & 1) != 0) {
            str = textClip.id;
        }
        String str3 = str;
        if ((i2 & 2) != 0) {
            j = textClip.positionUs;
        }
        long j3 = j;
        if ((i2 & 4) != 0) {
            j2 = textClip.durationUs;
        }
        long j4 = j2;
        KeyframesProperty keyframesProperty3 = (i2 & 8) != 0 ? textClip.position : keyframesProperty;
        if ((i2 & 16) != 0) {
            i = textClip.layer;
        }
        int i3 = i;
        Tracking tracking2 = (i2 & 32) != 0 ? textClip.tracking : tracking;
        if ((i2 & 64) != 0) {
            str2 = textClip.text;
        }
        String str4 = str2;
        TextStyle style = (i2 & 128) != 0 ? textClip.style : textStyle;
        KeyframesProperty keyframesProperty4 = (i2 & 256) != 0 ? textClip.opacity : keyframesProperty2;
        BlendMode blendMode2 = (i2 & 512) != 0 ? textClip.blendMode : blendMode;
        if ((i2 & 1024) != 0) {
            list2 = textClip.effects;
        } else {
            list2 = list;
        }
        // Fails on a null textClip even when i2 is 0 and no field was read.
        textClip.getClass();
        // A null passed for a reference field whose bit is clear fails here with that field's
        // name; a null tracking still passes.
        Intrinsics.checkNotNullParameter(str3, "id");
        Intrinsics.checkNotNullParameter(keyframesProperty3, "position");
        Intrinsics.checkNotNullParameter(str4, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(keyframesProperty4, "opacity");
        Intrinsics.checkNotNullParameter(blendMode2, "blendMode");
        Intrinsics.checkNotNullParameter(list2, "effects");
        return new TextClip(str3, j3, j4, keyframesProperty3, i3, tracking2, str4, style, keyframesProperty4, blendMode2, list2);
    }

    /**
     * Like the overrides below, returns the constructor value unchanged; TextClip computes none of
     * the Clip2 values itself.
     */
    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final long getPositionUs() {
        return this.positionUs;
    }

    @Override
    public final KeyframesProperty getPosition() {
        return this.position;
    }

    @Override
    public final Tracking getTracking() {
        return this.tracking;
    }

    @Override
    public final int getLayer() {
        return this.layer;
    }

    @Override
    public final BlendMode getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final List getEffects() {
        return this.effects;
    }

    @Override
    public final KeyframesProperty getOpacity() {
        return this.opacity;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextClip)) {
            return false;
        }
        TextClip textClip = (TextClip) other;
        // The longs, layer and blendMode compare by == (blendMode by identity); the other fields
        // go through null-safe areEqual.
        return Intrinsics.areEqual(this.id, textClip.id) && this.positionUs == textClip.positionUs && this.durationUs == textClip.durationUs && Intrinsics.areEqual(this.position, textClip.position) && this.layer == textClip.layer && Intrinsics.areEqual(this.tracking, textClip.tracking) && Intrinsics.areEqual(this.text, textClip.text) && Intrinsics.areEqual(this.style, textClip.style) && Intrinsics.areEqual(this.opacity, textClip.opacity) && this.blendMode == textClip.blendMode && Intrinsics.areEqual(this.effects, textClip.effects);
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and folds in positionUs, durationUs and position, then
        // layer, tracking (0 when null), text, style, opacity, blendMode and effects, multiplying
        // by 31 between steps. Every field that equals compares feeds in, so equal clips hash
        // equally.
        int hashCode = (this.position.hashCode() + HashUtil.combineLong(this.durationUs, HashUtil.combineLong(this.positionUs, this.id.hashCode() * 31, 31), 31)) * 31;
        Tracking tracking = this.tracking;
        return this.effects.hashCode() + ((this.blendMode.hashCode() + ((this.opacity.hashCode() + ((this.style.hashCode() + DrawContextUtil.combineString(this.text, (HashUtil.combineInt(this.layer, hashCode, 31) + (tracking == null ? 0 : tracking.hashCode())) * 31, 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Prints with the prefix Text( rather than the class name; effects are appended by
        // HashUtil.appendListEnd.
        StringBuilder sb = new StringBuilder("Text(id=").append(this.id).append(", positionUs=").append(this.positionUs).append(", durationUs=").append(this.durationUs).append(", position=").append(this.position).append(", layer=").append(this.layer).append(", tracking=");
        sb.append(this.tracking);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", blendMode=");
        sb.append(this.blendMode);
        sb.append(", effects=");
        return HashUtil.appendListEnd(sb, this.effects, ')');
    }
}
