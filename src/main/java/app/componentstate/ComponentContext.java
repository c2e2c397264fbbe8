/*
 * Gives a component its four services: back handling, retained instances, a lifecycle and a state
 * keeper for saving state.
 */
package app.componentstate;

import com.arkivanov.essenty.backhandler.BackHandler;
import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.essenty.statekeeper.StateKeeper;

public interface ComponentContext {
    BackHandler getBackHandler();

    InstanceKeeper getInstanceKeeper();

    Lifecycle getLifecycleRegistry();

    StateKeeper getStateKeeper();
}
