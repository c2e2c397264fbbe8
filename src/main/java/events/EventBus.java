package events;

import kotlin.jvm.functions.Function1;

/**
 * Hands each event to its handler (DispatchLambda kind 9 invokes onEvent with an {@link Event}).
 */
public final class EventBus {
    public final Function1 onEvent;

    public EventBus(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
