package app.files;

import android.os.VibrationEffect;
import android.os.Vibrator;

import app.support.AppContext;

/**
 * Short haptic feedback for the editor's gestures, played on the system vibrator: a tick while a
 * drag snaps or hits a bound on the timeline, a click when a rotation snaps to a multiple of 90.
 */
public final class ViewUtils {

    private static Vibrator vibrator() {
        return (Vibrator) AppContext.get().getSystemService("vibrator");
    }

    public static void performHapticFeedback() {
        vibrator().vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
    }

    /** The tick under the name a sticker's selection toggle (DeferredStateAction kind 2) plays it by. */
    public static void init() {
        performHapticFeedback();
    }

    public static void notifySnap() {
        vibrator().vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
    }
}
