/*
 * Writes one value into a MutablePreferences under the owning CachedPreference's key, after
 * passing the value through that preference's encoder. create binds the preferences object to a
 * fresh copy that holds the same owner and value. invoke builds that copy and runs its body at
 * once, returning Unit.
 */
package settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceWriteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this before the body runs, and invokeSuspend casts it to MutablePreferences.
     */
    public Object preferences;
    public final CachedPreference owner;
    public final Object value;

    public PreferenceWriteLambda(CachedPreference owner, Object value, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceWriteLambda lambda = new PreferenceWriteLambda(this.owner, this.value, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PreferenceWriteLambda lambda = (PreferenceWriteLambda) create((MutablePreferences) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and its return value is not
        // needed.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CachedPreference cachedPreference = this.owner;
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        ResultKt.throwOnFailure(obj);
        mutablePreferences.set(cachedPreference.key, cachedPreference.encoder.invoke(this.value));
        return Unit.INSTANCE;
    }
}
