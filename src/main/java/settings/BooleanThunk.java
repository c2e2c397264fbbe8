/*
 * Returns the Boolean given at construction, null included, unchanged on every invoke() call.
 */
package settings;

import kotlin.jvm.functions.Function0;

public final class BooleanThunk implements Function0 {
    public final Boolean value;

    public BooleanThunk(Boolean value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        return this.value;
    }
}
