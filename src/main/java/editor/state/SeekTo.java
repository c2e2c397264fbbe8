package editor.state;

/**
 * Seek request. The constructor stores positionUs in action, sync in configLayout, notify in
 * value, withAnimation in configPropertyName and createTimeNs in layoutUpdateListener.
 */
public final class SeekTo extends EditAction {
    public final long action;
    public final boolean configLayout;
    public final boolean configPropertyName;
    public final long layoutUpdateListener;
    public final boolean value;

    /**
     * createTimeNs takes part in equals, so two seeks to the same position made at different times
     * are not equal.
     */
    public SeekTo(long positionUs, boolean sync, boolean notify, boolean withAnimation, long createTimeNs) {
        this.action = positionUs;
        this.configLayout = sync;
        this.value = notify;
        this.configPropertyName = withAnimation;
        this.layoutUpdateListener = createTimeNs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekTo)) {
            return false;
        }
        SeekTo seekto = (SeekTo) other;
        if (action != seekto.action) {
            return false;
        }
        if (configLayout != seekto.configLayout) {
            return false;
        }
        if (value != seekto.value) {
            return false;
        }
        if (configPropertyName != seekto.configPropertyName) {
            return false;
        }
        return layoutUpdateListener == seekto.layoutUpdateListener;
    }

    // The name the playback controller reads the position under.
    public final long getPosition() {
        return this.action;
    }

    @Override
    public int hashCode() {
        int hash = h1.r_2.g(h1.r_2.g(h1.r_2.g(Long.hashCode(action) * 31, 31, configLayout), 31, value), 31, configPropertyName);
        return Long.hashCode(layoutUpdateListener) + hash;
    }

    @Override
    public String toString() {
        return androidx.compose.ui.node.b_2.k(new StringBuilder("SeekTo(positionUs=").append(action).append(", sync=")
                .append(configLayout).append(", notify=").append(value).append(", withAnimation=").append(configPropertyName)
                .append(", createTimeNs="), layoutUpdateListener, ')');
    }
}
