/*
 * Zero-argument function typed to Boolean that always returns Boolean.FALSE.
 */
package settings;

import kotlin.jvm.functions.Function0;

public final class FalseThunk implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
