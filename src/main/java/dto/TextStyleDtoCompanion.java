/*
 * Hands out the shared TextStyleDtoSerializer instance for TextStyleDto.
 */
package dto;

public final class TextStyleDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TextStyleDtoSerializer.instance;
    }
}
