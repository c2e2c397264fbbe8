package app.componentstate;

/**
 * An observer that takes events (SemanticsBoundsSupport sends its bounds event here).
 */
public interface ObserverSink {
    void send(Object event);
}
