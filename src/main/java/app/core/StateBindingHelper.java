/*
 * Builds a state holder for one component, keyed by a string, and keeps it tied to saved state,
 * back handling and lifecycle. createStateStore restores a value saved under that key, or makes a
 * fresh one, and registers a saver under the same key. It then derives the holder's first value
 * and registers a back callback that is enabled only while a derived cursor value is non-null. It
 * also adds a subscriber to the observer registry and either tears everything down at once, if the
 * lifecycle is already destroyed, or leaves that to a destroy hook. updateStateAndNotify takes the
 * same pieces (cursor, callback cell, holder, mapping functions) and applies one state change: it
 * refreshes the cursor and back flag, stores the new value and fans it out to observers.
 */
package app.core;

import android.os.Parcelable;

import app.anim.DispatchLambda;
import com.arkivanov.decompose.ComponentContext;
import app.componentstate.MultiStateHelper;
import app.root.RootComponent;
import backcallback.BackCallbackHandler;
import backcallback.BackCallbackRegistration;
import backhandler.BackHandler;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.TaggedLambda;
import lifecycle.Lifecycle;
import locks.LockObject;
import params.StateParams;
import kotlin.reflect.KProperty1;
import runtime.Cursor2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import savedstate.SavedStateItem;
import share.ShareIntentBuilder;
import statebinding.DestroyHook;
import statebinding.NoopFunction;
import statebinding.ObserverRegistry;
import statebinding.SavedState;
import statebinding.StateCallback;
import statebinding.StateSubscriber;
import statebinding.StateValue;
import statekeeper.StateKeeper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class StateBindingHelper {

    public static MultiStateHelper createStateStore(RootComponent rootComponent, ObserverRegistry observerRegistry, String str, 
            Function0 function0, Function1 function1, Function1 function12, 
            Function2 function2, Function2 function22, Function3 content, 
            Function1 function13, Function2 function23) {
        
        ComponentContext componentContext = rootComponent.componentContext;
        // The handler obtained here is used both to register the back callback and to unregister
        // it during teardown, so both paths act on the same object.
        final BackHandler registerBackCallback = Exporter.create(componentContext.getInstanceKeeper(), 3);
        final StateKeeper lifecycleRegistry = componentContext.getLifecycleRegistry();
        
        KClass savedStateClass = Reflection.getOrCreateKotlinClass(SavedState.class);
        final Map map = lifecycleRegistry.saved;
        SavedStateItem savedItem;
        Parcelable parcelable;
        // The entry is taken with remove, not get, so the saved entry under str is consumed. A
        // second store created with the same key starts fresh. A null map or a missing key gives
        // no restored state.
        if (map != null && (savedItem = (SavedStateItem) map.remove(str)) != null) {
            parcelable = savedItem.restore(savedStateClass);
        } else {
            parcelable = null;
        }
        final SavedState savedState = (SavedState) parcelable;

        SavedStateItem savedValue;
        StateValue restoredState;
        if (savedState != null && (savedValue = savedState.value) != null) {
            // function12 turns the saved value into a StateValue. function0 is called only when
            // this yields null, so a restored state takes priority over a fresh default.
            restoredState = (StateValue) function12.invoke(savedValue);
        } else {
            restoredState = null;
        }
        final Lifecycle lifecycle = componentContext.getStateKeeper();
        final TaggedLambda taggedLambda = new TaggedLambda(14, rootComponent, str);
        final ShareIntentBuilder stateCheck = new ShareIntentBuilder(componentContext.getStateKeeper(), Exporter.create(componentContext.getInstanceKeeper(), 1), function23);
        StateValue initialState = restoredState == null ? (StateValue) function0.invoke() : restoredState;
        
        // Saved extras are only reused together with a restored state.
        ArrayList extras;
        // For example, a saved state whose value is null makes restoredState null, so its extras
        // are dropped even though they were saved.
        if (savedState != null) {
            extras = savedState.extras;
            if (restoredState == null) {
                extras = null;
            }
        } else {
            extras = null;
        }
        
        StateParams createBindings = new StateParams(lifecycle, taggedLambda, stateCheck, initialState, extras);
        // Registered under the same key str that teardown later removes, so the key used here and
        // the key used in teardown must stay identical.
        componentContext.getLifecycleRegistry().register(str, new DispatchLambda(function1, createBindings));

        // function22 maps the current state and its params state to the holder's first value. A
        // null result fails the not-null check before the holder is built.
        Object initialValue = function22.invoke((StateValue) createBindings.value, createBindings.getState());
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        final MultiStateHelper multiStateHelper = new MultiStateHelper();
        multiStateHelper.lock = new LockObject(1);
        multiStateHelper.value = initialValue;
        // The holder starts with an empty observer map and its own lock. updateStateAndNotify
        // reads exactly these lock, value and observers fields.
        multiStateHelper.observers = EmptyMap.INSTANCE;
        Cursor2 ref$ObjectRef = new Cursor2();
        ref$ObjectRef.value = function13.invoke((StateValue) createBindings.value);
        Cursor2 ref$ObjectRef2 = new Cursor2();
        // The back callback starts enabled only if function13 gave a non-null cursor value; for
        // example, a null result registers it disabled.
        boolean bl = ref$ObjectRef.value != null;
        Cursor2 cursor23 = ref$ObjectRef2;
        Cursor2 cursor22 = ref$ObjectRef;
        MultiStateHelper multiStateHelper2 = multiStateHelper;
        NoopFunction noopFunction = NoopFunction.INSTANCE;
        
        StateCallback stateCallback2 = new StateCallback(cursor22, createBindings, function13, cursor23, multiStateHelper2, function22, noopFunction);
        BackCallbackRegistration handler;
        handler = new BackCallbackRegistration(bl, stateCallback2);
        // The callback is stored in the shared cell before anything reads it. StateCallback,
        // StateSubscriber and DestroyHook receive the cell rather than the value, and
        // updateStateAndNotify throws an uninitialized-property error if the cell is still empty.
        ref$ObjectRef2.value = handler;
        registerBackCallback.register(handler);
        
        StateSubscriber stateSubscriber = new StateSubscriber(createBindings, function2, content, cursor22, function13, cursor23, multiStateHelper2, function22, noopFunction);
        observerRegistry.add(stateSubscriber);
        
        Lifecycle stateKeeper = componentContext.getStateKeeper();
        // If the component is already DESTROYED, teardown runs inline: the subscriber, the
        // saved-state registration and the back callback are all removed before the call returns.
        // Otherwise DestroyHook receives the same pieces to do this later.
        if (stateKeeper.getState() == com.arkivanov.essenty.lifecycle.Lifecycle.State.DESTROYED) {
            observerRegistry.remove(stateSubscriber);
            componentContext.getLifecycleRegistry().remove(str);
            Object value = ref$ObjectRef2.value;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backCallback");
                throw null;
            }
            registerBackCallback.unregister((BackCallbackHandler) value);
        } else {
            stateKeeper.addObserver(new DestroyHook(observerRegistry, stateSubscriber, rootComponent, str, registerBackCallback, ref$ObjectRef2));
        }
        
        // Called once with the initial state and null.
        noopFunction.invoke((StateValue) createBindings.value, null);
        return multiStateHelper;
    }

    public static final void updateStateAndNotify(Cursor2 cursor2, Function1 function1, Cursor2 ref$ObjectRef2, MultiStateHelper multiStateHelper, 
            Function2 function2, StateParams stateParams, Function2 function22, StateValue stateViewMOdel, StateValue stateViewMOdel2) {

        // The cursor is recomputed first so that the back flag set below reflects the new state.
        cursor2.value = function1.invoke(stateViewMOdel);
        Object value = ref$ObjectRef2.value;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backCallback");
            throw null;
        }
        // The enabled flag is true exactly when the new cursor value is non-null. It is written
        // through the handler's delegate together with the property descriptor and the old value.
        boolean bl = cursor2.value != null;
        final BackCallbackHandler backCallbackHandler = (BackCallbackHandler) value;
        final KProperty1 kProp = BackCallbackHandler.properties[0];
        Intrinsics.checkNotNullParameter(kProp, "property");
        final androidx.constraintlayout.compose.a_2 observableRef = backCallbackHandler.enabledDelegate;
        final Object oldValue = observableRef.z;
        final Boolean newValue = bl;
        observableRef.z = newValue;
        observableRef.O(kProp, oldValue, newValue);

        Object newValue2 = function2.invoke(stateViewMOdel, stateParams.getState());
        Intrinsics.checkNotNullParameter(newValue2, "value");
        LockObject lock = (LockObject) multiStateHelper.lock;
        dispatch:
        {
            synchronized (lock) {
                // The value is stored under the lock even when a delivery loop is already running.
                // In that case this call skips delivery and leaves it to the running loop, which
                // sees the newer value on its final check.
                multiStateHelper.value = newValue2;
                if (multiStateHelper.notifying) {
                    break dispatch;
                }
                multiStateHelper.notifying = true;
            }
            // Deliver the latest value to active observers until no newer value arrived meanwhile.
            while (true) {
                Object current;
                Map observers;
                synchronized ((LockObject) multiStateHelper.lock) {
                    current = multiStateHelper.value;
                    observers = (Map) multiStateHelper.observers;
                }
                // Observers run outside the lock on a snapshot of the map, and only entries whose
                // flag is true receive the value.
                for (Map.Entry entry : (Set<Map.Entry>) observers.entrySet()) {
                    Function1 observer = (Function1) entry.getKey();
                    if ((Boolean) entry.getValue()) {
                        observer.invoke(current);
                    }
                }
                synchronized ((LockObject) multiStateHelper.lock) {
                    // This is a reference comparison. For example, while v1 is being delivered
                    // another call stores v2; here v1 != v2, so the loop repeats with v2.
                    // notifying returns to false only once no newer value has appeared.
                    if (current == multiStateHelper.value) {
                        multiStateHelper.notifying = false;
                        break;
                    }
                }
            }
        }
        // Runs on both paths after the block, including when delivery was left to another running
        // loop, with both state arguments.
        function22.invoke(stateViewMOdel, stateViewMOdel2);
    }
}
