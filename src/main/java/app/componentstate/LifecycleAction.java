/*
 * Runs one step of a lifecycle registry, chosen by kind: pause, stop or destroy. Each step is
 * skipped while the bound function reports a configuration change.
 */
package app.componentstate;

import ak.y_2;

import com.arkivanov.essenty.lifecycle.Lifecycle;

import kotlin.jvm.internal.Lambda;

import com.arkivanov.essenty.lifecycle.LifecycleRegistryExtKt;
import com.arkivanov.essenty.lifecycle.LifecycleRegistryImpl;

public final class LifecycleAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Its invoke result is cast to Boolean, so it must be built with kind 0, the ActionFunction
     * branch that returns isChangingConfigurations.
     */
    public final ActionFunction changingConfigurations;
    public final LifecycleComponent component;

    public LifecycleAction(ActionFunction actionFunction, LifecycleComponent lifecycleComponent, int kind) {
        super(0);
        this.kind = kind;
        this.changingConfigurations = actionFunction;
        this.component = lifecycleComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 pauses only from RESUMED; any other state leaves the registry as it is.
                if (!(Boolean) this.changingConfigurations.invoke()) {
                    LifecycleRegistryImpl registry = this.component.store;
                    if (registry.getState() == Lifecycle.State.RESUMED) {
                        registry.onPause();
                    }
                }
                return y_2.a;
            case 1:
                // Kind 1 stops the registry, and every other kind, such as 2, destroys it, both
                // only when no configuration change is under way.
                if (!((Boolean) this.changingConfigurations.invoke()).booleanValue()) {
                    LifecycleRegistryExtKt.stop(this.component.store);
                }
                return y_2.a;
            default:
                if (!((Boolean) this.changingConfigurations.invoke()).booleanValue()) {
                    LifecycleRegistryExtKt.destroy(this.component.store);
                }
                return y_2.a;
        }
    }
}
