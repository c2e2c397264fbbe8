package app.componentstate;

import androidx.fragment.app.p_2;

import app.editor.callbacks.StyleMapper;
import app.anim.EditorCallbackReference;

import bk.y_2;

import c.z_2;

import com.arkivanov.essenty.lifecycle.Lifecycle;

/**
 * Builds a component from a fresh context: its own registry starting in INITIALIZED, a state
 * keeper over the saved state, an instance keeper and a back dispatcher.
 */
public final class LifecycleComponent implements la.a_2 {
    public final z_2 backCallback;
    public final Object component;
    public a3.e_2 handle;
    public final ae.i_2 lifecycleHost;
    public final oa.d_2 owner;
    public final ma.e_2 store;

    public LifecycleComponent(na.b_2 savedState, StyleMapper styleMapper) {
        ma.e_2 registry = new ma.e_2();
        registry.y = y_2.y;
        registry.z = Lifecycle.State.INITIALIZED;
        this.store = registry;
        this.owner = new oa.d_2(savedState);
        this.lifecycleHost = new ae.i_2(5);
        this.backCallback = new z_2(null, new p_2(this, 2));
        // The component's back handlers register through backCallback's addCallback, so they get
        // back presses only through that dispatcher.
        this.component = styleMapper.invoke(new DefaultComponentContext(this.store, this.owner, this.lifecycleHost, new g7.b_2(new EditorCallbackReference(1, this.backCallback, z_2.class, "addCallback", "addCallback(Landroidx/activity/OnBackPressedCallback;)V", 0, 0, 5))));
    }

    /**
     * Only the instance keeper is released here. Lifecycle moves are driven through
     * ToolbarContentLambda.
     */
    @Override
    public final void onDestroy() {
        this.lifecycleHost.b();
    }
}
