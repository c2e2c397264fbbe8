// Stands in for kotlinx.serialization's internal KClass.isInterface() (a class with no serializer
// gets a PolymorphicSerializer when it is an interface) under the name ProcessTextLambda calls.
package app.ui.dispatch;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.PlatformKt;

public final class ComponentChecks {

    public static boolean isEligible(KClass kClass) {
        return PlatformKt.isInterface(kClass);
    }
}
