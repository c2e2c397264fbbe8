/*
 * Holds the list of audio entries for one layer. Callers and AudioLayerDtoSerializer both build
 * it. The seen-mask constructor lets decoding fall back to an empty list when the element was
 * absent. The lazily created serializer array is shared with the serializer, which reads slot 0
 * for both encoding and decoding.
 */
package dto;

import app.background.tasks.ChildSerializerFactory;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AudioLayerDto {
   public static final AudioLayerDtoCompanion Companion = new AudioLayerDtoCompanion();
   /**
    * Slot 0 holds the list serializer. PUBLICATION mode lets threads race to create it on first
    * use, but all of them see the first published value.
    */
   public static final Lazy[] childSerializers;
   public final List<AudioDto> audios;

   // The form the Kotlin callers build it with.
   public AudioLayerDto(List audios) {
      // Copies the given list into a fresh ArrayList, so later changes to the caller's list do not
      // reach this object.
      this(new ArrayList(audios));
   }

   public AudioLayerDto(ArrayList audios) {
      this.audios = audios;
   }

   // Used by the generated serializer; missing audios fall back to an empty list.
   public AudioLayerDto(int seen, List audios) {
      // Bit 0 set means the audios element was decoded. For example, seen = 0 yields an empty list
      // and seen = 1 keeps the decoded one.
      if ((seen & 1) == 0) {
         this.audios = CollectionsKt.emptyList();
      } else {
         this.audios = audios;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AudioLayerDto)) {
            return false;
         }

         // Intrinsics.areEqual tolerates null and then defers to List.equals, so two layers match
         // when their lists hold equal elements in the same order.
         if (!Intrinsics.areEqual(this.audios, ((AudioLayerDto)other).audios)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Uses List.hashCode, which stays consistent with the list-based equals.
      return this.audios.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AudioLayerDto(audios=");
      builder.append(this.audios);
      builder.append(')');
      return builder.toString();
   }

   static {
      // The factory runs only when slot 0 is first read through getValue, not when the class
      // loads.
      ChildSerializerFactory factory = new ChildSerializerFactory(20);
      childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
   }
}
