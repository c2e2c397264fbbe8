/*
 * Turns per-frame rotation deltas into a rotation that sticks at each multiple of 90: after a snap
 * it holds still until the gesture has moved far enough, then lets deltas through again.
 */
package app.video;

import app.files.ViewUtils;

public final class RotationSnapper {
    public boolean armed = true;
    public float accumulatedDelta = 0.0F;
    public boolean useLargeThreshold = true;

    // Returns the rotation to apply for this frame, snapping to the next multiple of 90 degrees when it is crossed.
    public final float snapDelta(float tentativeAng, float frameDelta) {
        if (frameDelta == 0.0F) {
            return 0f;
        }
        if (this.armed) {
            // Hold the rotation until the accumulated gesture passes the threshold.
            this.accumulatedDelta += frameDelta;
            // The first release needs 15 and each later one 10, since useLargeThreshold is cleared
            // on the first release; the crossing frame's delta is applied alone and the held
            // amount is dropped.
            float threshold = this.useLargeThreshold ? 15f : 10f;
            if (Math.abs(this.accumulatedDelta) >= threshold) {
                this.armed = false;
                this.useLargeThreshold = false;
                this.accumulatedDelta = 0f;
            } else {
                return 0f;
            }
        }

        float newAngle = tentativeAng + frameDelta;
        Float snapTargetAngle = null;

        if (frameDelta > 0.0f) {
            // The 0.001 nudge skips a multiple the angle already sits on: at 90 with delta 5,
            // ceil(90.001 / 90) * 90 = 180, so 95 passes freely; from 85 with delta 8, 93 reaches
            // 90 and 5 is returned.
            float eps = Math.signum(frameDelta) * 0.001f;
            float tentativeAngEps = tentativeAng + eps;
            float nextNinetyDegree = (float) Math.ceil(tentativeAngEps / 90.0f) * 90.0f;
            if (newAngle >= nextNinetyDegree) {
                snapTargetAngle = nextNinetyDegree;
            }
        } else {
            float eps = Math.signum(frameDelta) * 0.001f;
            float tentativeAngEps = tentativeAng + eps;
            float nextNinetyDegree = (float) Math.floor(tentativeAngEps / 90.0f) * 90.0f;
            if (newAngle <= nextNinetyDegree) {
                snapTargetAngle = nextNinetyDegree;
            }
        }

        if (snapTargetAngle != null) {
            ViewUtils.notifySnap();
            // Re-arming holds the angle at the snapped multiple until 10 more of delta accumulate.
            this.armed = true;
            this.accumulatedDelta = 0f;
            return snapTargetAngle - tentativeAng;
        }

        return frameDelta;
    }

    /** snapDelta under the name VideoView calls. */
    public final float snap(float tentativeAng, float frameDelta) {
        return snapDelta(tentativeAng, frameDelta);
    }
}
