package app.root;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import cl.d0_2;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.LifecycleCallbacks;

/** Coroutine scope that is cancelled when its lifecycle is destroyed. */
public final class CoroutineScopeHolder implements CoroutineScope, LifecycleCallbacks {
  public final CoroutineContext context;

  public CoroutineScopeHolder(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    return this.context;
  }

  @Override
  public final void onDestroy() {
    // Cancels the context's job when the lifecycle ends. This stops every coroutine launched in
    // this scope.
    d0_2.i(this.context, null);
  }
}
