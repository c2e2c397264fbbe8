/*
 * Immutable holder that implements ComponentContext by returning the four services it was built
 * with, unchanged.
 */
package app.componentstate;

import com.arkivanov.essenty.backhandler.BackHandler;
import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.essenty.statekeeper.StateKeeper;

public final class DefaultComponentContext implements ComponentContext {
    public final BackHandler backHandler;
    public final InstanceKeeper instanceKeeper;
    public final Lifecycle lifecycleRegistry;
    public final StateKeeper stateKeeper;

    /**
     * Arguments come in the order lifecycle, state keeper, instance keeper, back handler, which
     * differs from the field order. Nothing is checked, so a null argument comes back as null from
     * its getter.
     */
    public DefaultComponentContext(Lifecycle lifecycleRegistry, StateKeeper stateKeeper, InstanceKeeper instanceKeeper, BackHandler backHandler) {
        this.lifecycleRegistry = lifecycleRegistry;
        this.stateKeeper = stateKeeper;
        this.instanceKeeper = instanceKeeper;
        this.backHandler = backHandler;
    }

    @Override
    public final BackHandler getBackHandler() {
        return this.backHandler;
    }

    @Override
    public final InstanceKeeper getInstanceKeeper() {
        return this.instanceKeeper;
    }

    @Override
    public final Lifecycle getLifecycleRegistry() {
        return this.lifecycleRegistry;
    }

    @Override
    public final StateKeeper getStateKeeper() {
        return this.stateKeeper;
    }
}
