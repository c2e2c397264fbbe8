// Stands in for kotlinx.serialization's KClass.serializerOrNull() under the name that
// app.processtext.ProcessTextLambda (the serializer caches' factories) calls.
package app.support;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class DispatchLookup {

    public static KSerializer find(KClass kClass) {
        return SerializersKt.serializerOrNull(kClass);
    }
}
