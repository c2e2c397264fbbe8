package editor.state;

import pk.c_2;
import pk.f_2;

/**
 * Any instance equals any other TrackingSettings, so the fixed hash code keeps equals and hashCode
 * consistent.
 */
public final class TrackingSettings extends ActionFactory {
    public static final TrackingSettings INSTANCE = new TrackingSettings(DefaultStates.trackingSettings, null, 382);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TrackingSettings) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 402947124;
    }

    @Override
    public final String toString() {
        return "TrackingSettings";
    }

    public TrackingSettings(f_2 content, c_2 function1, int i) {
        super(content, function1, i);
    }
}
