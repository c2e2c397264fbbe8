package core;

import kotlin.reflect.KClass;

/**
 * Checks that a property's value is of the class its parameter declares.
 */
public final class TypeChecks {
    public static void checkType(KClass type, Object value) {
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(("Expected " + type.getSimpleName() + " but was " + value).toString());
        }
    }
}
