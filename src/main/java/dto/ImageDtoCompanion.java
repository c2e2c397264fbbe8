/*
 * Returns the shared ImageDtoSerializer singleton used for ImageDto encoding.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class ImageDtoCompanion {
   public final KSerializer serializer() {
      return ImageDtoSerializer.INSTANCE;
   }
}
