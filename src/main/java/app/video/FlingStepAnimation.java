/*
 * Turns a FlingAnimation's running float into per-frame scroll steps for a GestureListener. The
 * animation reads the start value from getValue and then writes each new value through setValue.
 * setValue takes the difference from the previous value and passes it to onScroll as a horizontal
 * distance in mode 0, or a vertical distance in any other mode. The original start and end
 * MotionEvents are passed along unchanged.
 */
package app.video;

import android.view.MotionEvent;

import kotlin.Unit;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FlingStepAnimation extends FloatPropertyCompat<Unit> {
    /**
     * Last value written by the animation; 0 means no step has been taken yet.
     */
    public float lastValue;
    /**
     * 0 drives the X axis; any other value drives the Y axis.
     */
    public final int mode;
    public final GestureListener owner;
    public final MotionEvent startEvent;
    public final MotionEvent endEvent;

    public FlingStepAnimation(GestureListener gestureListener, MotionEvent startEvent, MotionEvent endEvent, int mode) {
        super(null);
        this.mode = mode;
        this.owner = gestureListener;
        this.startEvent = startEvent;
        this.endEvent = endEvent;
    }

    @Override
    public final float getValue(Unit object) {
        // Both branches report 0, so every fling starts from 0 whatever has scrolled before.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(object, "object");
                return 0.0f;
            }
            default: {
                Intrinsics.checkNotNullParameter(object, "object");
                return 0.0f;
            }
        }
    }

    @Override
    public final void setValue(Unit object, float value) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(object, "object");
                // The first step only records its position, so its delta is 0. For example, values
                // 12 then 20 give deltas 0 then 8. This also triggers whenever the previous value
                // was exactly 0.
                if (this.lastValue == 0.0f) {
                    this.lastValue = value;
                }
                float deltaPosition = value - this.lastValue;
                MotionEvent motionEvent = this.startEvent;
                MotionEvent motionEvent2 = this.endEvent;
                // The delta goes in the distanceX slot, the same sign convention GestureDetector
                // uses.
                this.owner.onScroll(motionEvent, motionEvent2, deltaPosition, 0.0f);
                this.lastValue = value;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(object, "object");
                if (this.lastValue == 0.0f) {
                    this.lastValue = value;
                }
                float deltaPosition = value - this.lastValue;
                MotionEvent motionEvent = this.startEvent;
                MotionEvent motionEvent2 = this.endEvent;
                this.owner.onScroll(motionEvent, motionEvent2, 0.0f, deltaPosition);
                this.lastValue = value;
                return;
            }
        }
    }
}
