/*
 * Encodes StringVectorDto as a one-element structure holding a string named value, and decodes it
 * back. Decoding keeps the last string read and sets bit 0 of seen when it arrives. It then builds
 * the object through StringVectorDto's mask constructor, which receives null when the element
 * never appeared. The static block creates the singleton and a descriptor marking the element
 * optional.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StringVectorDtoSerializer implements GeneratedSerializer<StringVectorDto> {
   public static final StringVectorDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The single child is the string serializer for value.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final StringVectorDto deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
      String value = null;
      boolean reading = true;
      int seen = 0;

      while(reading) {
         // -1 ends the loop. Index 0 is the only element defined.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 is unknown to this descriptor and aborts decoding.
               throw new UnknownFieldException(index);
            }

            // A repeated value element overwrites the earlier string, so the last one wins.
            value = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // When value never arrived, seen is 0 and value is still null. StringVectorDto's constructor
      // handles that case.
      return new StringVectorDto(seen, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, StringVectorDto value) {
      Intrinsics.checkNotNullParameter(value, "value");
      String stringValue = value.value;
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      // The default empty string is only written when defaults are encoded
      if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(stringValue, "")) {
         composite.encodeStringElement(desc, 0, stringValue);
      }

      composite.endStructure(desc);
   }

   static {
      StringVectorDtoSerializer instance = new StringVectorDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.VectorDto.StringVectorDto", instance, 1);
      // true registers value as optional, which lets the encoder leave it out when it equals the
      // default.
      generatedDescriptor.addElement("value", true);
      generatedDescriptor.pushAnnotation(new ProtoNumberAnnotation());
      descriptor = generatedDescriptor;
   }
}
