package app.timeline2;

/**
 * Options of a tracking run: enabled (subject segmentation helps the tracker) and bidirectional
 * (the tracker also runs backwards from the start frame).
 */
public final class TrackerSettings {
    public final boolean enabled;
    public final boolean bidirectional;

    public TrackerSettings(boolean enabled, boolean bidirectional) {
        this.enabled = enabled;
        this.bidirectional = bidirectional;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackerSettings)) {
            return false;
        }
        TrackerSettings other = (TrackerSettings) obj;
        return this.enabled == other.enabled && this.bidirectional == other.bidirectional;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.bidirectional) + (Boolean.hashCode(this.enabled) * 31);
    }

    public final String toString() {
        return "TrackerSettings(enabled=" + this.enabled + ", bidirectional=" + this.bidirectional + ")";
    }
}
