/*
 * Builds the services a component needs and creates the component from them through a StyleMapper.
 * It owns a lifecycle registry that starts at INITIALIZED, a state keeper dispatcher seeded with
 * the saved state, an ae.i_2 used as the instance keeper and an OnBackPressedDispatcher. Because
 * it is itself an InstanceKeeper instance, destruction calls b() on that keeper.
 */
package app.componentstate;

import androidx.fragment.app.p_2;

import app.editor.callbacks.StyleMapper;
import app.anim.EditorCallbackReference;

import bk.y_2;

import androidx.activity.OnBackPressedDispatcher;

import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.lifecycle.LifecycleRegistryImpl;
import com.arkivanov.essenty.statekeeper.DefaultStateKeeperDispatcher;
import com.arkivanov.essenty.statekeeper.SerializableContainer;

public final class LifecycleComponent implements InstanceKeeper.Instance {
    public final OnBackPressedDispatcher backCallback;
    public final Object component;
    public a3.e_2 handle;
    public final ae.i_2 lifecycleHost;
    public final DefaultStateKeeperDispatcher owner;
    public final LifecycleRegistryImpl store;

    public LifecycleComponent(SerializableContainer savedState, StyleMapper styleMapper) {
        LifecycleRegistryImpl registry = new LifecycleRegistryImpl();
        registry.y = y_2.y;
        registry.z = Lifecycle.State.INITIALIZED;
        this.store = registry;
        this.owner = new DefaultStateKeeperDispatcher(savedState);
        this.lifecycleHost = new ae.i_2(5);
        // No fallback runnable is given; a p_2 bound to this component is passed as the second
        // argument.
        this.backCallback = new OnBackPressedDispatcher(null, new p_2(this, 2));
        // All four services must exist before this call. The back handler is given a reference
        // naming the dispatcher's addCallback method, so it is tied to this dispatcher.
        this.component = styleMapper.invoke(new DefaultComponentContext(this.store, this.owner, this.lifecycleHost, new g7.b_2(new EditorCallbackReference(1, this.backCallback, OnBackPressedDispatcher.class, "addCallback", "addCallback(Landroidx/activity/OnBackPressedCallback;)V", 0, 0, 5))));
    }

    @Override
    public final void onDestroy() {
        this.lifecycleHost.b();
    }
}
