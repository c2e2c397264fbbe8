// Stand-in for lifecycle-runtime-compose's LifecycleEventEffect under the decompiled name
// support.LifecycleEffects.onEvent (its restart lambda, selection.s0_2 kind 21, calls it): while in
// composition, the holder's block runs each time its owner's lifecycle reaches the event.
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import lifecycleowner.LifecycleOwnerRef;

public final class LifecycleEffects {
    public static void onEvent(LifecycleOwnerRef ref, Lifecycle.Event event, Composer composer, int changed) {
        x0.b_2.c(ref.owner, ref, scope -> {
            LifecycleEventObserver observer = (source, e) -> {
                if (e == event) {
                    ref.onEvent.invoke();
                }
            };
            ref.owner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> ref.owner.getLifecycle().removeObserver(observer);
        }, composer);
    }
}
