package app.events;

import android.os.Bundle;

/**
 * Holds an event's value by kind; kind 6 is an analytics event's parameters, a Bundle that
 * putString2 fills.
 */
public final class EventHolder {
    public final int kind;
    public final Object value;

    public EventHolder(int kind) {
        this.kind = kind;
        this.value = kind == 6 ? new Bundle() : null;
    }

    /** Adds a string parameter to the event's Bundle. */
    public final void putString2(String key, String value) {
        ((Bundle) this.value).putString(key, value);
    }
}
