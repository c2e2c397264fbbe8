/*
 * Unwraps BaseDto's lazy holder, creating the serializer on the first call.
 */
package dto;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class BaseDtoCompanion {
    public final KSerializer serializer() {
        return (KSerializer)((Lazy)BaseDto.lazySerializer).getValue();
    }
}
