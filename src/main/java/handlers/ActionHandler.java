package handlers;

/**
 * Builds the value it was made for on request.
 */
public interface ActionHandler {
    Object build();
}
