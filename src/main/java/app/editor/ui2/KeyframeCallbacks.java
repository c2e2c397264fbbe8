/*
 * Contract for keyframe editors: implementors must supply a Flow of changes and an active flag.
 * The start, stop, cancel, finish and interpolator hooks default to no-ops, except that the
 * interpolator hook still rejects a null Easing.
 */
package app.editor.ui2;

import app.timeline2.Easing;
import kotlin.jvm.internal.Intrinsics;

public interface KeyframeCallbacks {

    kotlinx.coroutines.flow.Flow getChanges();

    boolean isActive();

    default void onStart() {
    }

    default void onInterpolatorChanged(Easing easing) {
        Intrinsics.checkNotNullParameter(easing, "interpolator");
    }

    default void onCancel() {
    }

    default void onFinish() {
    }

    default void onStop() {
    }
}
