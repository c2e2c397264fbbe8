/*
 * Immutable description of a fade override: an optional entity id, fade-in and fade-out lengths in
 * microseconds and a FadeCurve. FlowCollectorHandler reads the current one from the controller's
 * position flow for every render. Two instances are equal only when all four fields match, and
 * hashCode mixes the same four.
 */
package editor.state;

import com.lanvavia.editor.dto.FadeCurve;

import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class OverrideFade {
    public final String entityId;
    public final long fadeInUs;
    public final long fadeOutUs;
    public final FadeCurve fadeCurve;

    /**
     * The no-argument form gives no entity, zero-length fades and the LINEAR curve.
     */
    public OverrideFade() {
        this(null, 0L, 0L, FadeCurve.LINEAR);
    }

    public OverrideFade(String entityId, long fadeInUs, long fadeOutUs, FadeCurve fadeCurve) {
        super();
        this.entityId = entityId;
        this.fadeInUs = fadeInUs;
        this.fadeOutUs = fadeOutUs;
        this.fadeCurve = fadeCurve;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverrideFade)) {
            return false;
        }
        OverrideFade that = (OverrideFade) other;
        if (!Intrinsics.areEqual(this.entityId, that.entityId)) {
            return false;
        }
        if (this.fadeInUs != that.fadeInUs) {
            return false;
        }
        if (this.fadeOutUs != that.fadeOutUs) {
            return false;
        }
        if (this.fadeCurve != that.fadeCurve) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String entityId = this.entityId;
        // A null entityId contributes 0; HashUtil.hashLong is then given each fade length, the
        // running value and 31 in turn before the curve's hash is added.
        int result = (entityId == null ? 0 : entityId.hashCode()) * 31;
        int withFadeIn = HashUtil.hashLong(this.fadeInUs, result, 31);
        int withFadeOut = HashUtil.hashLong(this.fadeOutUs, withFadeIn, 31);
        // fadeCurve is dereferenced here, so an instance built with a null curve throws on
        // hashCode.
        return this.fadeCurve.hashCode() + withFadeOut;
    }

    @Override
    public final String toString() {
        return "OverrideFade(entityId=" + this.entityId + ", fadeInUs=" + this.fadeInUs + ", fadeOutUs=" + this.fadeOutUs + ", fadeCurve=" + this.fadeCurve + ")";
    }
}
