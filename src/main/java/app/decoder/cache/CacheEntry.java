/*
 * Pairs a decoder with the key it was created for, plus a mutable in-use flag and last-touch time;
 * equality and hashing cover all four fields.
 */
package app.decoder.cache;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class CacheEntry {

   /**
    * Set to true in the constructor, so a new entry always begins in use.
    */
   public boolean inUse;
   /**
    * Milliseconds; CacheComparator sorts entries by this value, oldest first.
    */
   public long lastTouchedMs;
   public final CacheKey key;
   public final MediaCodecDecoder decoder;

   public CacheEntry(CacheKey key, MediaCodecDecoder decoder, long lastTouchedMs) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      this.key = key;
      this.decoder = decoder;
      this.inUse = true;
      this.lastTouchedMs = lastTouchedMs;
   }

   @Override
   public final boolean equals(Object other) {
      // Because equals and hashCode read inUse and lastTouchedMs, an entry stored in a hash set or
      // used as a map key cannot be found again after either field changes, and two entries for
      // the same key and decoder stop being equal once their times differ.
      if (this != other) {
         if (other instanceof CacheEntry) {
            CacheEntry local = (CacheEntry)other;
            if (Intrinsics.areEqual(this.key, local.key) && Intrinsics.areEqual(this.decoder, local.decoder) && this.inUse == local.inUse && this.lastTouchedMs == local.lastTouchedMs) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key.hashCode();
      int decoderHash = this.decoder.hashCode();
      boolean inUse = this.inUse;
      int result = (keyHash * 31 + decoderHash) * 31;
      result = HashUtil.mixBoolean(result, 31, inUse);
      return Long.hashCode(this.lastTouchedMs) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Entry(key=");
      builder.append(this.key);
      builder.append(", decoder=");
      builder.append(this.decoder);
      builder.append(", inUse=");
      builder.append(this.inUse);
      builder.append(", lastTouchedMs=");
      builder.append(this.lastTouchedMs);
      builder.append(')');
      return builder.toString();
   }
}
