/*
 * Groups back callbacks under a single parent BackHandler by registering one DelegatingCallback,
 * the forwarder, with the parent while enabled. register and unregister replace the callbacks set
 * with a new set on each change, and attach or detach this registry's listener on the callback's
 * own listeners set. After every change, updateEnabledState pushes a freshly computed active flag
 * into the forwarder's state holder. The enabled field and enabledState are separate: the field
 * tracks whether the forwarder is registered with the parent, while enabledState feeds the active
 * computation.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.arkivanov.essenty.backhandler.BackCallback;
import com.arkivanov.essenty.backhandler.BackHandler;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import app.media.SortComparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import listeners.CallbackListener;

import kotlin.reflect.KProperty1;

public final class CallbackRegistry implements BackHandler {
  /**
   * Property reference passed to enabledState.getValue when updateEnabledState reads isEnabled;
   * its single entry is at index 0.
   */
  public static final KProperty1[] PROPERTIES = new KProperty1[]{
      new MutablePropertyReference1Impl(CallbackRegistry.class, "isEnabled", "isEnabled()Z", 0)
  };

  @NonNull
  public final BackHandler parent;
  @NonNull
  public final DelegatingCallback forwarder;
  /**
   * Declared as Object but this class only ever assigns Set values to it: the empty set at
   * construction, then the results of SetsKt.plus and minus.
   */
  @NonNull
  public Object callbacks;
  @NonNull
  public final CallbackListener listener;
  @NonNull
  public final androidx.constraintlayout.compose.a_2 enabledState;
  /**
   * True while the forwarder is registered with parent; enable and disable flip it, and
   * updateEnabledState does not read it.
   */
  public boolean enabled;

  public CallbackRegistry(@NonNull BackHandler parent, boolean initialEnabled, int priority) {
    super();
    EmptySet set = EmptySet.INSTANCE;
    this.parent = parent;
    // The priority reaches the parent only through the forwarder, the one callback this registry
    // registers there.
    this.forwarder = new DelegatingCallback(this, priority);
    this.callbacks = set;
    this.listener = new CallbackListener(this, 7);

    Boolean state = initialEnabled;
    // The boxed initialEnabled becomes the starting value that updateEnabledState reads back as a
    // Boolean.
    this.enabledState = new androidx.constraintlayout.compose.a_2(state, this, 1);
  }

  @Override
  public void register(@NonNull BackCallback callback) {
    // A duplicate registration throws rather than being ignored, so each callback is in the set at
    // most once.
    if (((Set) this.callbacks).contains(callback)) {
      throw new IllegalStateException("Callback is already registered");
    }

    this.callbacks = SetsKt.plus((Set) this.callbacks, callback);
    callback.listeners = SetsKt.plus((Set) callback.listeners, this.listener);
    this.updateEnabledState();
  }

  @Override
  public void unregister(@NonNull BackCallback callback) {
    if (!(((Set) this.callbacks).contains(callback))) {
      throw new IllegalStateException("Callback is not registered");
    }

    // The listener is detached before the callback leaves the set, and the forwarder state is then
    // recomputed from the smaller set.
    callback.listeners = SetsKt.minus((Set) callback.listeners, this.listener);
    this.callbacks = SetsKt.minus((Set) this.callbacks, callback);
    this.updateEnabledState();
  }

  // The forwarder is active only while this registry is enabled and one of its callbacks is active.
  public final void updateEnabledState() {
    Iterable<BackCallback> callbackList = (Iterable<BackCallback>) this.callbacks;
    boolean active = false;

    KProperty1 property = PROPERTIES[0];
    if ((Boolean) this.enabledState.getValue(this, property)) {
      // An empty collection skips the loop, and the loop stops at the first active callback.
      // Example: an enabled registry with [inactive, active] gives true, while a disabled registry
      // gives false whatever its callbacks are.
      if (callbackList instanceof Collection && ((Collection) callbackList).isEmpty()) {
        active = false;
      } else {
        for (BackCallback callback : callbackList) {
          if (callback.isActive()) {
            active = true;
            break;
          }
        }
      }
    }

    androidx.constraintlayout.compose.a_2 enabledState = this.forwarder.enabledState;
    KProperty1 property2 = BackCallback.PROPERTIES[0];

    Boolean newState = active;

    // The previous value is captured before z is overwritten, so the O call receives both the old
    // and the new value.
    Object oldState = enabledState.z;
    Intrinsics.checkNotNullParameter(property2, "property");
    enabledState.z = (Boolean) newState;
    enabledState.O(property2, oldState, newState);
  }

  // Returns the last active callback in sorted order, or null if none is active.
  public static final BackCallback findActiveCallback(CallbackRegistry registry, Iterable<BackCallback> callbacks) {
    // sortedWith returns a new list, so the callbacks set keeps its own order. Walking from the
    // end means that for a sorted [a, b, c] with only a and b active, b is returned.
    SortComparator comparator = new SortComparator(1);

    List<BackCallback> list = kotlin.collections.CollectionsKt.sortedWith(callbacks, comparator);

    ListIterator<BackCallback> iterator = list.listIterator(list.size());
    while (iterator.hasPrevious()) {
      BackCallback callback = iterator.previous();
      if (callback.isActive()) {
        return callback;
      }
    }
    return null;
  }


  public final void enable() {
    // The guard stops a second enable from registering the forwarder with parent again.
    if (!this.enabled) {
      this.enabled = true;
      this.parent.register(this.forwarder);
    }
  }

  public final void disable() {
    // The guard stops a disable from unregistering a forwarder that was never registered.
    if (this.enabled) {
      this.enabled = false;
      this.parent.unregister(this.forwarder);
    }
  }
}
