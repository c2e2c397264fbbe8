/*
 * Reducer that installs a stored tracking. Mode 0 ignores its Tracking argument and returns the
 * stored one. Any other mode copies a TrackingState with mask 8188, which replaces tracking and
 * also sets overlay to null.
 */
package app.tracking;

import kotlin.jvm.functions.Function1;

public final class TrackingUpdater implements Function1 {
    public final int mode;
    public final Tracking tracking;

    public TrackingUpdater(Tracking tracking, int mode) {
        this.mode = mode;
        this.tracking = tracking;
    }

    @Override // pk.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Tracking tracking = (Tracking) obj;
                return this.tracking;
            default:
                return TrackingState.copy((TrackingState) obj, this.tracking, null, null, false, null, null, null, null, null, null, null, null, null, 8188);
        }
    }
}
