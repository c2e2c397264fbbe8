package app.callbacks;

import backhandling.BackCallbackHandler;

import overlay.OverlayToolbarState;

/**
 * Forwards each call to the active callback that sorts last in the owner's registry; when none is
 * active, every call does nothing.
 */
public final class DelegatingCallback extends BackCallbackHandler {
  public final CallbackRegistry owner;

  public DelegatingCallback(CallbackRegistry registry, int priority) {
    this.owner = registry;

    super(priority, false);
  }

  @Override
  public void enable() {
    // The target is looked up again on every call, so it follows later changes to the registry's
    // callbacks.
    BackCallbackHandler callback = CallbackRegistry.findActiveCallback(owner, (Iterable) owner.callbacks);

    if (callback != null) {
      callback.enable();
    }
  }

  @Override
  public void disable() {
    BackCallbackHandler callback = CallbackRegistry.findActiveCallback(owner, (Iterable) owner.callbacks);

    if (callback != null) {
      callback.disable();
    }
  }

  @Override
  public void register(OverlayToolbarState captureCallback) {
    BackCallbackHandler callback = CallbackRegistry.findActiveCallback(owner, (Iterable) owner.callbacks);

    if (callback != null) {
      callback.register(captureCallback);
    }
  }

  @Override
  public void unregister(OverlayToolbarState captureCallback) {
    BackCallbackHandler callback = CallbackRegistry.findActiveCallback(owner, (Iterable) owner.callbacks);

    if (callback != null) {
      callback.unregister(captureCallback);
    }
  }
}
