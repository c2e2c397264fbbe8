/*
 * Zero-argument function that returns Boolean.FALSE on every call, ignoring all state.
 */
package settings;

import kotlin.jvm.functions.Function0;

public final class ClearFalseThunk implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
