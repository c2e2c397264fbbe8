package events;

/**
 * An event handed to an {@link EventBus} (DispatchLambda kind 9). No file says more of it.
 */
public interface Event {
}
