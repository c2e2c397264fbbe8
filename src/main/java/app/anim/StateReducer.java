/*
 * One Function1 that applies a small state change chosen by type, using the single long arg as the
 * new value or position. Cases 0 and 1 set a FadeState's fade-in or fade-out, and 2 and 3 edit a
 * Tracking's keyframes. Cases 9 and 10 move a clip's start or end, and 11 through the default copy
 * a SelectionState with arg in one slot. Case 5 returns arg boxed and case 8 stores it in
 * preferences. The input's class must match the chosen type, or the cast fails.
 */
package app.anim;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.j0_2;
import androidx.compose.foundation.text.selection.k0_2;
import androidx.compose.material3.c7_2;
import androidx.datastore.preferences.core.MutablePreferences;

import java.util.TreeMap;

import app.timeline2.AudioClip;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.VideoClip;
import drawing.PathBuilder;
import editor.state.SelectionState;
import editor.state.TimelineController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import prefs.PreferenceKeys;

import app.tracking.Tracking;
import app.tracking.TrackingState;

public final class StateReducer implements Function1 {

    public final int type;
    public final long arg;

    public StateReducer(int type, long arg) { this.type = type; this.arg = arg; }
    /**
     * The TimelineController is not kept; only the time and the type are stored.
     */
    public StateReducer(long inputTimeUs, TimelineController editor, int type) { this.type = type; this.arg = inputTimeUs; }

    @Override
    public final Object invoke(Object input) {
        switch (type) {
            // Mask 14 keeps fadeOutUs and fadeCurve, so only the fade-in becomes arg; bit 8 has no
            // effect in FadeState.copy.
            case 0: return FadeState.copy((FadeState) input, arg, 0L, null, 14);

            // Mask 13 keeps fadeInUs and fadeCurve, so only the fade-out becomes arg.
            case 1: return FadeState.copy((FadeState) input, 0L, arg, null, 13);

            case 2: {
                    Object result;
                    Tracking tracking = (Tracking) input;
                    if (tracking != null) {
                        // Works on a copy so the input Tracking's map is left as it was; floorKey
                        // picks the greatest keyframe time not above arg, so with keys 0, 1,000
                        // and 2,000 and an arg of 1,500 the keyframe at 1,000 is removed.
                        TreeMap treeMap = new TreeMap(tracking.keyframes);
                        Long key = (Long) treeMap.floorKey(arg);
                        if (key != null) {
                            treeMap.remove(key);
                            return new Tracking(tracking.width, tracking.height, treeMap, tracking.visible);
                        }
                    }
                    // Null comes back both for a null Tracking and when no keyframe lies at or
                    // before arg.
                    result = null;
                  return result;
            }

            case 3: {
                Object result;
                    Tracking tracking = (Tracking) input;
                    if (tracking != null) {
                        result = Tracking.splitTracking(tracking, arg, 6);
                    } else {
                        result = null;
                    }
                  return result;
            }

            case 4: return  TrackingState.copy((TrackingState) input, null, null, arg, true, null, null, null, null, null, null, null, null, null, 8179);

            // Ignores the input and always yields arg as a Long.
            case 5: return Long.valueOf(arg);

            case 6: return  ((m1.e_2) input).a(new c7_2((Float.intBitsToFloat((int) (((m1.e_2) input).y.getSize_NH_jbRc() >> 32)) / 2), PathBuilder.build((m1.e_2) input, Float.intBitsToFloat((int) (((m1.e_2) input).y.getSize_NH_jbRc() >> 32)) / 2), new p1.k_2(5, arg), 2));

            case 7: {
                ((l2.k_2) input).h(k0_2.c, new j0_2(Handle.Cursor, arg, SelectionHandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }

            // Writes arg under PreferenceKeys.VALUE_KEY into the given preferences and returns
            // null rather than Unit.
            case 8: ((MutablePreferences) input).set(PreferenceKeys.VALUE_KEY, arg); return null;

            case 9: {
                Clip clip = (Clip) input;
                // Start trim: an audio clip gets the new start and its clip-time equivalent from
                // toClipTime, while other Clip2 clips get the new start and an offset moved by the
                // same amount.
                long start = arg;
                Object result;
                if (clip instanceof AudioClip) {
                    AudioClip audio = (AudioClip) clip;
                    result = AudioClip.copy(audio, null, start, audio.toClipTime(start), 0L, 0.0F, 0, null, 0L, 0L, null, 8173);
                } else if (clip instanceof VideoClip) {
                    Clip2 base = (Clip2) clip;
                    VideoClip video = (VideoClip) clip;
                    // A video clip computes the same offset as a plain Clip2, and the copy then
                    // goes through TimelineController.clampOverlay together with the original
                    // video.
                    result = TimelineController.clampOverlay(video,
                            Clip2.copy(base, null, start, video.getOffsetUs() + (video.getStartUs() - start), null, 0, null, null, null, null, null,
                            1017));
                } else {
                    if (!(clip instanceof Clip2)) {
                        // Any clip that is neither an AudioClip, a VideoClip nor a Clip2 is
                        // rejected here.
                        throw new IllegalArgumentException("Unsupported window type: " + String.valueOf(clip.getClass()));
                    }
                    Clip2 base = (Clip2) clip;
                    long offset = base.getOffsetUs();
                    // The offset argument is startUs - start + offsetUs: with a startUs of
                    // 1,000,000, an offsetUs of 500,000 and a new start of 1,200,000 it is
                    // 300,000.
                    result = Clip2.copy(base, null, start, base.getStartUs() - start + offset, null, 0, null, null, null, null, null, 1017);
                }
                return result;
            }
            case 10: {
                Clip clip = (Clip) input;
                // End trim: an audio clip passes the clip-time of end, while other clips pass end
                // - startUs, so an end of 4,000,000 with a startUs of 1,000,000 gives 3,000,000.
                long end = arg;
                Object result;
                if (clip instanceof AudioClip) {
                    AudioClip audio = (AudioClip) clip;
                    result = AudioClip.copy(audio, null, 0L, 0L, audio.toClipTime(end), 0.0F, 0, null, 0L, 0L, null, 8159);
                } else if (clip instanceof VideoClip) {
                    Clip2 base = (Clip2) clip;
                    VideoClip video = (VideoClip) clip;
                    result = TimelineController.clampOverlay(video, Clip2.copy(base, null, 0L, end - video.getStartUs(), null, 0, null, null, null, null, null, 1019));
                } else {
                    if (!(clip instanceof Clip2)) {
                        throw new IllegalArgumentException("Unsupported window type: " + String.valueOf(clip.getClass()));
                    }
                    Clip2 base = (Clip2) clip;
                    result = Clip2.copy(base, null, 0L, end - base.getStartUs(), null, 0, null, null, null, null, null, 1019);
                }
                return result;
            }
            // Cases 11 and 12 do the same copy, putting arg in the fifth slot with mask 495.
            case 11: return SelectionState.copy((SelectionState)(input), false, null, null, null, arg, null, null, null, false, 495);
            case 12: return SelectionState.copy((SelectionState)(input), false, null, null, null, arg, null, null, null, false, 495);

            case 13:
                // Case 13 and every other type put arg in the sixth slot with mask 479.
                return  SelectionState.copy((SelectionState)(input), false, null, null, null, null, arg, null, null, false, 479);
            default: return   SelectionState.copy((SelectionState)(input), false, null, null, null, null, arg, null, null, false, 479);
        }
    }
}
