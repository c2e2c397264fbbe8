/*
 * Returns the shared StickerDtoSerializer singleton as the sticker's serializer.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class StickerDtoCompanion {

    public final KSerializer serializer() {
        return StickerDtoSerializer.INSTANCE;
    }
}
