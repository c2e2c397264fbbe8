// Stands in for kotlinx.serialization's KSerializer.nullable under the name that
// app.processtext.ProcessTextLambda calls.
package app.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DispatchWrapper {

    public static KSerializer wrap(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
