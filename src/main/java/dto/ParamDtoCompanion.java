/*
 * Returns ParamDto's serializer, resolved lazily the first time it is asked for.
 */
package dto;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ParamDtoCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ParamDto.lazySerializer$delegate).getValue();
    }
}
