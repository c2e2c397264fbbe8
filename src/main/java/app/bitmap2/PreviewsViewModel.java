/*
 * View model that starts from a PreviewsState over an empty map. Only when the base class provides
 * a scope does it pass EditorTasks with index 3 to d0_2.A on the default dispatcher.
 */
package app.bitmap2;

import app.editor.tasks.EditorTasks;
import app.root.CoroutineScopeHolder;

import kotlin.collections.MapsKt;

import cl.d0_2;
import kotlinx.coroutines.Dispatchers;

import editor.state.PlaybackComponent;

import app.base.BaseViewModel;

public final class PreviewsViewModel extends BaseViewModel {
    public final PlaybackComponent host;

    public PreviewsViewModel(PlaybackComponent host) {
        super(host, new PreviewsState(MapsKt.emptyMap()), 0);
        this.host = host;
        CoroutineScopeHolder scope = this.scope;
        if (scope != null) {
            d0_2.A(scope, kotlinx.coroutines.Dispatchers.getDefault(), null, new EditorTasks(this, null, 3), 2);
        }
    }
}
