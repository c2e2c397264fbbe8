/*
 * Callback that CallbackRegistry registers with its parent, forwarding enable, disable, register
 * and unregister to whichever of the owner's callbacks findActiveCallback picks. The target is
 * looked up again on every call, so it follows later changes to the owner's callbacks set. When no
 * callback is active, the call is silently dropped.
 */
package app.callbacks;

import com.arkivanov.essenty.backhandler.BackCallback;

import com.arkivanov.essenty.backhandler.BackEvent;

public final class DelegatingCallback extends BackCallback {
  public final CallbackRegistry owner;

  public DelegatingCallback(CallbackRegistry registry, int priority) {
    super(priority, false);

    this.owner = registry;
  }

  @Override
  public void enable() {
    BackCallback callback = CallbackRegistry.findActiveCallback(owner, (Iterable) owner.callbacks);

    if (callback != null) {
      callback.enable();
    }
  }

  @Override
  public void disable() {
    BackCallback callback = CallbackRegistry.findActiveCallback(owner, (Iterable) owner.callbacks);

    if (callback != null) {
      callback.disable();
    }
  }

  @Override
  public void register(BackEvent captureCallback) {
    BackCallback callback = CallbackRegistry.findActiveCallback(owner, (Iterable) owner.callbacks);

    if (callback != null) {
      callback.register(captureCallback);
    }
  }

  @Override
  public void unregister(BackEvent captureCallback) {
    BackCallback callback = CallbackRegistry.findActiveCallback(owner, (Iterable) owner.callbacks);

    if (callback != null) {
      callback.unregister(captureCallback);
    }
  }
}
