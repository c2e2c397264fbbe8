package app.componentstate;

/**
 * Holder that returns the four parts exactly as passed in. The final fields mean they are never
 * replaced after construction.
 */
public final class DefaultComponentContext implements ComponentContext {
    public final ka.c_2 backHandler;
    public final ae.i_2 instanceKeeper;
    public final ma.d_2 lifecycleRegistry;
    public final oa.d_2 stateKeeper;

    /**
     * Parameter order (lifecycle, state, instance, back) differs from field and getter order, so
     * positional callers must follow this signature.
     */
    public DefaultComponentContext(ma.d_2 lifecycleRegistry, oa.d_2 stateKeeper, ae.i_2 instanceKeeper, ka.c_2 backHandler) {
        this.lifecycleRegistry = lifecycleRegistry;
        this.stateKeeper = stateKeeper;
        this.instanceKeeper = instanceKeeper;
        this.backHandler = backHandler;
    }

    @Override
    public final ka.c_2 getBackHandler() {
        return this.backHandler;
    }

    @Override
    public final ae.i_2 getInstanceKeeper() {
        return this.instanceKeeper;
    }

    @Override
    public final ma.d_2 getLifecycleRegistry() {
        return this.lifecycleRegistry;
    }

    @Override
    public final oa.d_2 getStateKeeper() {
        return this.stateKeeper;
    }
}
