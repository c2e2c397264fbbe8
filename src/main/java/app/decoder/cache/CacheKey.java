/*
 * Identifies a cached decoder by media type and source, with equals and hashCode built from the
 * same two fields so equal keys always hash alike.
 */
package app.decoder.cache;

import com.lanvavia.processing.DecoderProvider;

import app.timeline2.MediaSource;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {

   public final DecoderProvider.MediaType mediaType;
   public final MediaSource source;

   public CacheKey(DecoderProvider.MediaType mediaType, MediaSource source) {
      // Both arguments are checked, so neither field is ever null and hashCode needs no null
      // handling.
      Intrinsics.checkNotNullParameter(mediaType, "mediaType");
      Intrinsics.checkNotNullParameter(source, "source");
      this.mediaType = mediaType;
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CacheKey)) {
         return false;
      } else {
         CacheKey local = (CacheKey)other;
         // Media types are compared by reference with !=, while sources use equals through
         // areEqual.
         if(this.mediaType != local.mediaType) {
            return false;
         } else if(!Intrinsics.areEqual(this.source, local.source)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      int mediaTypeHash = this.mediaType.hashCode();
      // Combines as 31 times the type hash plus the source hash, matching the fields equals
      // checks.
      return mediaTypeHash * 31 + this.source.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Key(mediaType=");
      builder.append(this.mediaType);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(')');
      return builder.toString();
   }
}
