/*
 * Exposes one CachedPreference as a Kotlin read-only property delegate. The constructor builds the
 * preference from the data store, the key, the default, the converters and the fallback. Every
 * getValue call returns that same instance, so all reads of the property share it.
 */
package settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class PreferenceDelegateProvider<T, S> implements ReadOnlyProperty<Object, CachedPreference<T, S>> {
    public final CachedPreference<T, S> delegate;

    public PreferenceDelegateProvider(DataStore datastore, Preferences.Key key, Function0 defaultValue, Function1 toOut, Function1 toIn, Function0 fallback) {
        Intrinsics.checkNotNullParameter(datastore, "dataStore");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(toIn, "toIn");
        this.delegate = new CachedPreference(datastore, key, defaultValue, toOut, toIn, fallback);
    }

    @Override
    public final CachedPreference<T, S> getValue(Object obj, KProperty kprop) {
        // thisRef must be non-null, so the delegate can only back member properties; a top-level
        // property would pass null here.
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kprop, "property");
        return this.delegate;
    }
}
