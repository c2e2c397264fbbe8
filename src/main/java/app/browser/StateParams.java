package app.browser;

/**
 * A Custom Tabs session: the browser's component name and the callback binder it talks back on.
 */
public final class StateParams {
    public final Object componentName;
    public final Object session;

    public StateParams(Object componentName, Object session) {
        this.componentName = componentName;
        this.session = session;
    }
}
