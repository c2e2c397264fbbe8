/*
 * Immutable record of a stored event's row id together with its transport context and rebuilt
 * event, as produced by the kind 1 cursor read in EventStoreTask. Two instances are equal when id,
 * context and event all match, and hashCode mixes the same three values with the multiplier
 * 1000003.
 */
package app.transport.store;

import runtime.EventInternal;
import runtime.TransportContext;

public final class PersistedEvent {
  public final long id;
  public final TransportContext transportContext;
  public final EventInternal event;

  public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
    this.id = id;
    this.transportContext = transportContext;
    this.event = event;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedEvent) {
      PersistedEvent that = (PersistedEvent) o;
      if (id == that.id
          && transportContext.equals(that.transportContext)
          && event.equals(that.event)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The long id is folded to an int by XOR of its high and low halves before mixing.
    long id = this.id;
    return (((int) (id >>> 32 ^ id) ^ 0xf4243) * 1000003 ^ transportContext.hashCode()) * 1000003
        ^ event.hashCode();
  }

  @Override
  public final String toString() {
    return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
  }
}
