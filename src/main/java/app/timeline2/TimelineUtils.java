/*
 * Static helpers for the timeline editor. They build sticker clips from Lottie files, look clips
 * up by id across the list of OverlayTrack layers, test whether a time range collides with clips
 * on a layer, and label aspect ratios. Speed curves (Curve2 holding SpeedPoint entries) are
 * sampled, split and renormalized here, with split calling sampleKeyframe and normalizeKeyframes.
 * The ofFloat, ofColor and ofEnum factories wrap a raw value in a vector and let the ParamDef
 * build the Property.
 */
package app.timeline2;

import androidx.compose.foundation.text.selection.s_2;

import com.airbnb.lottie.LottieComposition;
import com.lanvavia.editor.dto.AspectRatio;
import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.dto.VisualClip;

import app.core.MathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.time.DurationUnit;

import snapshot.HashUtil;

public abstract class TimelineUtils {

    /**
     * Composable lambdas, each built from an s_2 with its own index and a fixed key; ExtendParam
     * takes KEY_D as its editor.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_A = new androidx.compose.runtime.internal.ComposableLambda(new s_2(2), false, 571383596);
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_B = new androidx.compose.runtime.internal.ComposableLambda(new s_2(5), false, -1978174650);
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_C = new androidx.compose.runtime.internal.ComposableLambda(new s_2(6), false, -524700643);
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_D = new androidx.compose.runtime.internal.ComposableLambda(new s_2(7), false, 169036628);
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_E = new androidx.compose.runtime.internal.ComposableLambda(new s_2(8), false, 1501233402);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl KEY_F = new androidx.compose.runtime.internal.ComposableLambdaImpl(new s_2(9), false, -133558994);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl KEY_G = new androidx.compose.runtime.internal.ComposableLambdaImpl(new s_2(10), false, -133536648);
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_H = new androidx.compose.runtime.internal.ComposableLambda(new s_2(11), false, -1417268807);
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_I = new androidx.compose.runtime.internal.ComposableLambda(new s_2(12), false, 1468813437);
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_J = new androidx.compose.runtime.internal.ComposableLambda(new s_2(3), false, -640219812);
    public static final androidx.compose.runtime.internal.ComposableLambda KEY_K = new androidx.compose.runtime.internal.ComposableLambda(new s_2(4), false, -788784199);

    /**
     * Named aliases for four of the keys above; they are the same objects.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda OFFSET_VALUE = KEY_K;
    public static final androidx.compose.runtime.internal.ComposableLambda OFFSET_X_VALUE = KEY_I;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ROTATION_VALUE = KEY_F;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl SCALE_VALUE = KEY_G;

    public static StickerClip createSticker(File file, LottieComposition composition) {
        qk.k_2.g(file, "file");
        qk.k_2.g(composition, "composition");
        int ignored = al.a_2.B;
        // The Lottie duration is cast to long before use, so any fraction of a millisecond is
        // dropped: 1234.9 becomes 1234.
        long duration = ed.b_2.i((long) composition.getDuration(), DurationUnit.MILLISECONDS);
        long durationUs = al.a_2.j(duration, DurationUnit.MICROSECONDS);
        String uuid = UUID.randomUUID().toString();
        qk.k_2.f(uuid, "toString(...)");
        // A fresh random UUID becomes the id. The converted durationUs is passed in two argument
        // positions.
        return new StickerClip(uuid, -1L, durationUs, new KeyframesProperty(Keyframe.DEFAULT_POSITION), -1, null, file, composition.getBounds().width(), composition.getBounds().height(), durationUs, composition.getFrameRate(), VisualClip.Sticker.RepeatMode.LOOP, new KeyframesProperty(new FloatVector(1.0f)), BlendMode.NORMAL, bk.w_2.y);
    }

    // Finds the clip with the window's id, first on the window's own layer, then on all other layers.
    public static final Clip findWindow(List list, Clip clip) {
        qk.k_2.g(list, "<this>");
        qk.k_2.g(clip, "window");
        // The window's layer number picks its own track first; if that lookup gives null, only the
        // loop over all layers below runs.
        OverlayTrack overlayTrack = (OverlayTrack) bk.n_2.G(clip.getLayer(), list);
        if (overlayTrack != null) {
            // Fast path: the clip stored at the window's position counts only when its id matches,
            // because a position alone does not prove it is the same clip.
            Clip clip2 = (Clip) overlayTrack.overlaysByPosition.get(clip.getPositionUs());
            String id = clip2 != null ? clip2.getId() : null;
            if (qk.k_2.c(id, clip.getId())) {
                return clip2;
            }
            // Otherwise every clip on that layer is checked by id, so a window that has moved is
            // still found on its layer.
            Iterator<Clip> it = overlayTrack.getOverlays().iterator();
            while (true) {
                if (it.hasNext()) {
                    Clip next = it.next();
                    if (qk.k_2.c(next.getId(), clip.getId())) {
                        clip2 = next;
                        break;
                    }
                } else {
                    clip2 = null;
                    break;
                }
            }
            if (clip2 != null) {
                return clip2;
            }
        }
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                bk.o_2.o();
                throw null;
            }
            OverlayTrack overlayTrack2 = (OverlayTrack) obj;
            // The window's own layer was already searched, so it is skipped here; the first match
            // in list order wins.
            if (i != clip.getLayer()) {
                Clip next2 = null;
                for (Object next3 : overlayTrack2.getOverlays()) {
                    if (qk.k_2.c(((Clip) next3).getId(), clip.getId())) {
                        next2 = (Clip) next3;
                        break;
                    }
                }
                if (next2 != null) {
                    return next2;
                }
            }
            i = i2;
        }
        // No layer holds a clip with that id.
        return null;
    }

    /**
     * Returns the first clip whose id equals str, scanning layers in list order and each layer's
     * overlays in their iteration order, or null when none matches. Unlike findWindow it takes the
     * id first and uses no layer or position hint.
     */
    public static final Clip findWindowById(String str, List list) {
        qk.k_2.g(list, "<this>");
        qk.k_2.g(str, "id");
        Iterator it = list.iterator();
        Clip clip = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Iterator<Clip> it2 = ((OverlayTrack) it.next()).getOverlays().iterator();
            while (true) {
                if (it2.hasNext()) {
                    Clip next = it2.next();
                    if (qk.k_2.c(next.getId(), str)) {
                        clip = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (clip != null) {
                break;
            }
        }
        return clip;
    }

    public static final String ratioLabel(AspectRatio aspectRatio) {
        // A null ratio gives "Original"; a value whose switch-map entry is outside 1 to 9 reaches
        // default and throws NoWhenBranchMatchedException.
        switch (aspectRatio == null ? -1 : AspectRatioSwitchMap.$SwitchMap$com$lanvavia$editor$dto$AspectRatio[aspectRatio.ordinal()]) {
            case -1: return "Original";
            case 1: return "9:16";
            case 2: return "16:9";
            case 3: return "1:1";
            case 4: return "4:3";
            case 5: return "3:4";
            case 6: return "3:2";
            case 7: return "2:3";
            case 8: return "21:9";
            case 9: return "9:21";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    // Interpolates the curve's value at the given position between the surrounding points.
    public static final SpeedPoint sampleKeyframe(Curve2 curve2, float position) {
        qk.k_2.g(curve2, "<this>");
        List list = curve2.points;
        // Walks backward from the end to find the last point whose position is at most the given
        // one; nextIndex after previous() is that point's index.
        ListIterator listIterator = list.listIterator(list.size());
        int i = -1;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            if (((SpeedPoint) listIterator.previous()).position <= position) {
                i = listIterator.nextIndex();
                break;
            }
        }
        // A position before the first point leaves i at -1, so the first segment is used; with no
        // points at all, list.get(0) throws IndexOutOfBoundsException.
        if (i < 0) {
            i = 0;
        }
        SpeedPoint keyframe0 = (SpeedPoint) list.get(i);
        SpeedPoint keyframe1 = (SpeedPoint) bk.n_2.G(i + 1, list);
        // At the last point there is no next one, so both ends are the same point and the
        // equal-position branch below returns its value.
        if (keyframe1 == null) {
            keyframe1 = keyframe0;
        }
        float position0 = keyframe0.position;
        float value0 = keyframe0.value;
        float position1 = keyframe1.position;
        float value1 = keyframe1.value;
        if (position0 == position1) {
            return new SpeedPoint(position, value0);
        }
        // Example: points (0, 1) and (1, 3) at position 0.25 give a fraction of 0.25; before the
        // first point the fraction is negative.
        float fraction = (position - position0) / (position1 - position0);
        return new SpeedPoint(position, HashUtil.lerp(value1, value0, fraction, value0));
    }

    /** hasOverlap under the name TimelineTrack's snapping calls. */
    public static final boolean overlaps(OverlayTrack overlayTrack, long startUs, long endUs, String ignoredId) {
        return hasOverlap(overlayTrack, startUs, endUs, ignoredId);
    }

    // True if another clip than the one with the given id overlaps the range (startUs, endUs).
    public static final boolean hasOverlap(OverlayTrack overlayTrack, long startUs, long endUs, String ignoredId) {
        qk.k_2.g(overlayTrack, "<this>");
        TreeMap overlays = overlayTrack.overlaysByPosition;
        // An empty or reversed range cannot overlap anything.
        if (endUs <= startUs) {
            return false;
        }
        // Starts from the key floorPosition(startUs) returns, because a clip starting earlier may
        // still reach into the range. It falls back to ceilingPosition(startUs) and gives false
        // when both are null.
        Long key = overlayTrack.floorPosition(startUs);
        if (key == null) {
            key = overlayTrack.ceilingPosition(startUs);
            if (key == null) {
                return false;
            }
        }
        while (true) {
            long longValue = key.longValue();
            // Clips are visited in key order, so a key past endUs ends the search.
            if (endUs < longValue) {
                return false;
            }
            // A key that has no clip ends the search with false.
            Clip clip = (Clip) overlays.get(longValue);
            if (clip == null) {
                return false;
            }
            // The clip with id ignoredId is ignored, so a clip never collides with itself.
            if (!qk.k_2.c(clip.getId(), ignoredId)) {
                long position = clip.getPositionUs();
                // Clips cover [position, position + length), so ranges that only touch do not
                // collide: a clip at 1000 with length 500 and a range starting at 1500 give false.
                if (endUs > position && startUs < clip.getTimelineLength() + position) {
                    return true;
                }
            }
            // Moves to the next start key in the map; when no keys are left, there is no
            // collision.
            key = (Long) overlays.higherKey(longValue);
            if (key == null) {
                return false;
            }
        }
    }

    // Maps point positions from [start, end] onto [0, 1], pinning the first and last points to the ends.
    public static final ArrayList normalizeKeyframes(ArrayList arrayList, float start, float end) {
        // A zero span is replaced by 1 so the division below never divides by zero; positions are
        // then only shifted by start, not scaled.
        float f3 = end - start;
        Float span = f3;
        if (f3 == 0.0f) {
            span = null;
        }
        float f4 = span != null ? span.floatValue() : 1.0f;
        List<SpeedPoint> list = arrayList;
        ArrayList arrayList2 = new ArrayList(bk.o_2.e(list, 10));
        int i = 0;
        for (SpeedPoint keyframe : list) {
            int i2 = i + 1;
            if (i < 0) {
                bk.o_2.o();
                throw null;
            }
            SpeedPoint keyframe2 = keyframe;
            // Example: start = 0.25 and end = 0.75 map position 0.5 to 0.5. Anything outside the span
            // is clamped.
            SpeedPoint keyframe3 = new SpeedPoint(MathUtils.clamp((keyframe2.position - start) / f4, 0.0f, 1.0f), keyframe2.value);
            // Only positions change and values are kept; a one-entry list takes the i == 0 branch
            // and lands on 0.
            if (i == 0) {
                keyframe3 = new SpeedPoint(0.0f, keyframe3.value);
            } else if (i == bk.o_2.g(arrayList)) {
                keyframe3 = new SpeedPoint(1.0f, keyframe3.value);
            }
            arrayList2.add(keyframe3);
            i = i2;
        }
        return arrayList2;
    }

    public static Property ofFloat(ParamDef paramDef, float f) {
        qk.k_2.g(paramDef, "<this>");
        // The ParamDef's range function receives the config and the wrapped value and returns the
        // Property; ofColor and ofEnum do the same with ColorVector and EnumValue.
        return (Property) paramDef.range.invoke(paramDef, new FloatVector(f));
    }

    public static Property ofColor(ParamDef paramDef, int i) {
        qk.k_2.g(paramDef, "<this>");
        return (Property) paramDef.range.invoke(paramDef, new ColorVector(i));
    }

    public static Property ofEnum(ParamDef paramDef, Enum value) {
        qk.k_2.g(paramDef, "<this>");
        return (Property) paramDef.range.invoke(paramDef, new EnumValue(value));
    }

    public static final kotlin.Pair split(Speed speed, float position) {
        qk.k_2.g(speed, "<this>");
        // A constant speed is the same on both sides of any cut, so one object serves as both
        // halves.
        if (speed instanceof ConstantSpeed) {
            return new kotlin.Pair(speed, speed);
        }
        // Any Speed other than ConstantSpeed or Curve2 throws NoWhenBranchMatchedException.
        if (!(speed instanceof Curve2)) {
            throw new NoWhenBranchMatchedException();
        }
        Curve2 curve2 = (Curve2) speed;
        float splitAt = MathUtils.clamp(position, 0.0f, 1.0f);
        // position is clamped first. Splitting at either end, or a curve with fewer than two points,
        // returns the whole curve for both halves.
        if (splitAt <= 0.0f || splitAt >= 1.0f || curve2.points.size() < 2) {
            return new kotlin.Pair(curve2, curve2);
        }
        // The sampled point closes the first half and opens the second. Points exactly at splitAt fail
        // both strict filters, so it is never duplicated.
        SpeedPoint keyframe = sampleKeyframe(curve2, splitAt);
        List list = curve2.points;
        ArrayList before = new ArrayList();
        for (Object it : list) {
            if (((SpeedPoint) it).position < splitAt) {
                before.add(it);
            }
        }
        // Both filters keep the curve's point order, so each half stays sorted when the curve is.
        ArrayList list2 = bk.n_2.b0(before);
        list2.add(keyframe);
        ArrayList after = bk.o_2.j(new SpeedPoint[]{keyframe});
        ArrayList afterPoints = new ArrayList();
        for (Object it2 : list) {
            if (((SpeedPoint) it2).position > splitAt) {
                afterPoints.add(it2);
            }
        }
        after.addAll(afterPoints);
        // Each half is stretched back onto [0, 1]. Example: points at 0, 0.5 and 1 split at 0.25
        // give a first half at 0 and 1 and a second half at 0, about 0.333 and 1, since (0.5 -
        // 0.25) / 0.75 = 0.333.
        List<SpeedPoint> beforeList = normalizeKeyframes(list2, 0.0f, splitAt);
        List<SpeedPoint> afterList = normalizeKeyframes(after, splitAt, 1.0f);
        return new kotlin.Pair(new Curve2(beforeList), new Curve2(afterList));
    }

    public static final ClipSpan toData(Clip3 clip) {
        // Copies the clip's id, position, timeline length, source, anchor, trims, volume and layer
        // into a ClipSpan in that order.
        return new ClipSpan(clip.getId(), clip.getPositionUs(), clip.getTimelineLength(), clip.getSource(), clip.getAnchor(), clip.getTrimStart(), clip.getTrimEnd(), clip.getVolume(), clip.getLayer(), bk.o_2.h(clip));
    }

    // The presenter among the render state's presenters (or in its layers) that shows the given clip; null when none does.
    public static final Object findRenderable(List list, Clip clip) {
        for (Object item : list) {
            // The render state's layers hold the presenters.
            if (item instanceof OverlayTrack) {
                // Each layer's overlays are copied into a list and searched recursively, and a
                // match inside a layer is returned before any later item is looked at.
                Object presenter = findRenderable(new java.util.ArrayList(((OverlayTrack) item).getOverlays()), clip);
                if (presenter != null) {
                    return presenter;
                }
            }
            // A TrackedClip matches by id alone, so the first item in list order with the clip's
            // id is returned.
            if ((item instanceof TrackedClip) && qk.k_2.c(((TrackedClip) item).getId(), clip.getId())) {
                return item;
            }
        }
        return null;
    }
}
