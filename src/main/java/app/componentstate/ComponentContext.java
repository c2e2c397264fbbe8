package app.componentstate;

/**
 * Gives a component its back handling, instance keeping, lifecycle and saved state.
 */
public interface ComponentContext {
    ka.c_2 getBackHandler();

    ae.i_2 getInstanceKeeper();

    ma.d_2 getLifecycleRegistry();

    oa.d_2 getStateKeeper();
}
