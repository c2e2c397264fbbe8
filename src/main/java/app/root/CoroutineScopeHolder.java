/*
 * Serves a fixed CoroutineContext as a CoroutineScope and reacts to the lifecycle only in
 * onDestroy; the other five callbacks do nothing.
 */
package app.root;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import cl.d0_2;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.essenty.lifecycle.Lifecycle;

/** Coroutine scope that is cancelled when its lifecycle is destroyed. */
public final class CoroutineScopeHolder implements CoroutineScope, Lifecycle.Callbacks {
  public final CoroutineContext context;

  /**
   * The context is required and never changes after construction.
   */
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
    // On destroy, the held context is passed with a null second argument to d0_2.i.
    d0_2.i(this.context, null);
  }

  @Override
  public final void onCreate() {
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onStop() {
  }
}
