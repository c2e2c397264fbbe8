/*
 * Singleton sheet descriptor built once from DefaultStates.trackingSettings. Every
 * TrackingSettings equals every other and shares one fixed hash, and toString gives its name.
 */
package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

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

    public TrackingSettings(Function3 content, Function1 function1, int i) {
        super(content, function1, i);
    }
}
