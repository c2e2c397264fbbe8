/*
 * Returns InterpolatorDto's serializer, created through its lazy holder the first time it is
 * requested.
 */
package dto;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class InterpolatorDtoCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) InterpolatorDto.serializerLazy).getValue();
    }
}
