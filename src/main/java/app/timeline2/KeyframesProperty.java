/*
 * Holds one animatable parameter as a default value plus keyframes keyed by position in the clip,
 * and answers its value at any time by interpolating between the neighbouring keyframes. The
 * editing methods setValueAt, withKeyframe, putKeyframe and filterKeyframesInRange never change
 * this object's map; they return a new instance through copy$default, whose mask picks which
 * fields are carried over. setValueAt may first solve a neighbour's value so the curve hits the
 * requested value at the requested time, then hands off to putKeyframe.
 */
package app.timeline2;

import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;
import app.core.MathUtils;

/**
 * A default value plus keyframes ordered by their time in the clip.
 */
final public class KeyframesProperty {
    /**
     * Returned by valueAt whenever there are no keyframes; putKeyframe on an empty map replaces it
     * instead of adding a keyframe.
     */
    public final Animatable defaultValue;

    /**
     * Keyed by position in the clip in microseconds, so floorEntry and ceilingEntry give the
     * neighbours around a time.
     */
    public final TreeMap<Long, Keyframe2> keyframes;

    /**
     * Stores the given map itself, so later changes to that map show through this property.
     */
    public KeyframesProperty(Animatable default_, TreeMap keyframes) {
        this.defaultValue = default_;
        this.keyframes = keyframes;
    }

    public KeyframesProperty(Animatable default_) {
        this(default_, new TreeMap());
    }

    /**
     * Before the first keyframe the first keyframe's value holds, after the last one the last
     * keyframe's value holds, and between two keyframes the earlier keyframe's interpolator shapes
     * the blend.
     */
    public final Animatable valueAt(long timeUs) {
        TreeMap<Long, Keyframe2> keyframes = this.keyframes;
        if (!keyframes.isEmpty()) {
            // When timeUs is exactly on a keyframe, floor and ceiling return the same entry, equal
            // positions skip interpolation and that keyframe's value is returned.
            Map.Entry<Long, Keyframe2> floorKey = keyframes.floorEntry(timeUs);
            Map.Entry<Long, Keyframe2> ceilingKey = keyframes.ceilingEntry(timeUs);
            if (floorKey != null || ceilingKey != null) {
                if (floorKey == null) {
                    Intrinsics.checkNotNull(ceilingKey);
                    return ceilingKey.getValue().value;
                }
                if (ceilingKey == null) {
                    return floorKey.getValue().value;
                }
                Keyframe2 before = floorKey.getValue();
                Keyframe2 after = ceilingKey.getValue();
                long beforePos = before.positionInClipUs;
                Animatable beforeValue = before.value;
                long afterPos = after.positionInClipUs;
                if (beforePos != afterPos) {
                    // Example: keyframes at 0 and 1000 µs with timeUs 250 give decimal 0.25; the
                    // clamp keeps it in 0..1 before the earlier keyframe's interpolator maps it to
                    // the lerp progress.
                    float decimal = (float) (timeUs - beforePos) / (afterPos - beforePos);
                    float progress = before.interpolator.interpolate(MathUtils.clamp(decimal, 0.0F, 1.0F));
                    Animatable afterValue = after.value;
                    // A null value on the later keyframe falls back to the earlier value rather
                    // than blending.
                    if (afterValue != null) {
                        return beforeValue.lerp(afterValue, progress);
                    }
                }
                return beforeValue;
            }
        }
        // Reached only with an empty map, since a non-empty map always yields a floor or a ceiling
        // entry.
        return this.defaultValue;
    }

    /** setValueAt under the name the preview's gesture code calls. */
    public final KeyframesProperty withKeyframe(Long explicitTimeUs, Animatable w, long timeUs) {
        return setValueAt(explicitTimeUs, w, timeUs);
    }

    /**
     * Set a keyframe at [timeUs] with value [w]. When [explicitTimeUs] names one of the two
     * neighbouring keyframes, that keyframe's value is solved so the curve passes through [w] at [timeUs].
     */
    public final KeyframesProperty setValueAt(Long explicitTimeUs, Animatable w, long timeUs) {
        // noNeighbourFound means timeUs lies before the first or after the last keyframe, or the
        // map is empty; existingKeyframe means a keyframe already sits exactly at timeUs.
        Long positionInClip = timeUs;
        TreeMap<Long, Keyframe2> keyframes = this.keyframes;
        Map.Entry<Long, Keyframe2> before = keyframes.floorEntry(positionInClip);
        Map.Entry<Long, Keyframe2> after = keyframes.ceilingEntry(timeUs);
        boolean noNeighbourFound = after == null || before == null;
        boolean existingKeyframe = true;
        Long beforeKey;
        if (before == null || (beforeKey = before.getKey()) == null || beforeKey != timeUs) {
            if (after != null) {
                Long afterKey = after.getKey();
                if (afterKey == null || afterKey != timeUs) {
                    existingKeyframe = false;
                }
            } else {
                existingKeyframe = false;
            }
        }

        // Solving only happens strictly between two keyframes and off both of them, because only
        // there does the value at timeUs depend on both neighbours.
        if (explicitTimeUs != null && !noNeighbourFound && !existingKeyframe) {
            long explicitPos = explicitTimeUs;
            Long beforePos = before.getKey();
            if (beforePos == null || explicitPos != beforePos) {
                Long afterPos = after.getKey();
                // explicitTimeUs is the later neighbour: from w = before*(1-t) + after*t the later
                // value becomes (w - before*(1-t)) / t; only the value of the copy is kept.
                if (afterPos != null && explicitPos == afterPos) {
                    Keyframe2 beforeKf = before.getValue();
                    if (beforeKf == null) {
                        return this;
                    }
                    Keyframe2 kPosAfter = after.getValue();
                    Long startKey = before.getKey();
                    if (startKey == null) {
                        return this;
                    }
                    long start = startKey;
                    float progress = (float) (timeUs - start) / (after.getKey() - start);
                    float t = beforeKf.interpolator.interpolate(MathUtils.clamp(progress, 0.0F, 1.0F));
                    w = Keyframe2.copy$default(kPosAfter, 0L, w.minus(beforeKf.value.times(1.0F - t)).div(t), null, 5).value;
                }
            } else {
                // explicitTimeUs is the earlier neighbour: solving w = before*(1-t) + after*t
                // gives before = (w - after*t) / (1-t). Example: after 10, t 0.5 and w 6 give
                // before 2.
                Keyframe2 beforeKf = before.getValue();
                Keyframe2 kPosAfter = after.getValue();
                if (kPosAfter == null) {
                    return this;
                }
                long start = before.getKey();
                Long endKey = after.getKey();
                if (endKey == null) {
                    return this;
                }
                float progress = (float) (timeUs - start) / (endKey - start);
                float t = beforeKf.interpolator.interpolate(MathUtils.clamp(progress, 0.0F, 1.0F));
                w = Keyframe2.copy$default(beforeKf, 0L, w.minus(kPosAfter.value.times(t)).div(1.0F - t), null, 5).value;
            }
            // If explicitTimeUs matches neither neighbour, w is stored unchanged at
            // explicitTimeUs.
            return putKeyframe(explicitTimeUs, w);
        }

        // Outside the solving case the value is written as given, at explicitTimeUs when supplied,
        // otherwise at timeUs.
        timeUs = explicitTimeUs != null ? explicitTimeUs : timeUs;
        return this.putKeyframe(timeUs, w);
    }

    /**
     * Add Keyframe2 at time [timeInClipUs] with value [value].
     * Without keyframes, only the default value is replaced.
     */
    public final KeyframesProperty putKeyframe(long timeInClipUs, Animatable value) {
        TreeMap<Long, Keyframe2> keyframes = this.keyframes;
        boolean empty = keyframes.isEmpty();
        // Mask 2 keeps the current empty map and takes the new default.
        if (empty) {
            return copy$default(this, value, null, 2);
        } else {
            // The map is copied so this instance keeps its keyframes; an existing keyframe at that
            // time is rebuilt through Keyframe2.copy$default with the new value, otherwise a fresh
            // Keyframe2 is created.
            TreeMap<Long, Keyframe2> kfs = new TreeMap<>(keyframes);
            Long key = timeInClipUs;
            Keyframe2 old = keyframes.get(timeInClipUs);
            kfs.put(key, old != null ? Keyframe2.copy$default(old, timeInClipUs, value, null, 4) : new Keyframe2(timeInClipUs, value));
            // Mask 1 keeps the current default and takes the new map.
            return copy$default(this, null, kfs, 1);
        }
    }

    /**
     * Returns clone of this with only keyframes that lie within [win].
     */
    public final KeyframesProperty filterKeyframesInRange(LongRange win) {
        TreeMap<Long, Keyframe2> m = new TreeMap<>();
        for (Map.Entry<Long, Keyframe2> entry : keyframes.entrySet()) {
            long p = entry.getKey();
            Keyframe2 keyframe = entry.getValue();
            long t = win.getFirst();
            // Both ends are inclusive: a window 100..200 keeps keyframes at 100 and 200.
            if (p <= win.getLast() && t <= p) {
                m.put(p, keyframe);
            }
        }

        return copy$default(this, null, m, 1);
    }

    public static KeyframesProperty copy(KeyframesProperty property, Animatable defaultValue, TreeMap keyframes, int mask) {
        return copy$default(property, defaultValue, keyframes, mask);
    }

    /**
     * Each set bit keeps that field from property instead of the argument: bit 1 the default
     * value, bit 2 the keyframe map; a kept map is shared, not copied.
     */
    public static KeyframesProperty copy$default(KeyframesProperty property, Animatable defaultValue, TreeMap keyframes,
                                                 int mask) {
        if ((mask & 1) != 0) {
            defaultValue = property.defaultValue;
        }
        if ((mask & 2) != 0) {
            keyframes = property.keyframes;
        }
        return new KeyframesProperty(defaultValue, keyframes);
    }

    @Override
    public final String toString() {
        return "KeyframesProperty(default=" + defaultValue + ", keyframes=" + keyframes + ')';
    }

    @Override
    public final int hashCode() {
        // Computes default*31 + keyframes, from the same two fields equals compares.
        int hash = this.defaultValue.hashCode() * 31;
        return this.keyframes.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyframesProperty) {
                if (!Intrinsics.areEqual(this.defaultValue, ((KeyframesProperty) other).defaultValue)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.keyframes, ((KeyframesProperty) other).keyframes)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

}
