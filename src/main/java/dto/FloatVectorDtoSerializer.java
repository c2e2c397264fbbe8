/*
 * Encodes FloatVectorDto as a one-element structure holding a float named value, and decodes it
 * back. Decoding sets bit 0 of seen when the element arrives and relies on FloatVectorDto's mask
 * constructor to default a missing value to 0. Because 0 is that default, encoding may skip it. A
 * round trip of 0.0F can therefore produce an empty structure that still decodes to 0.0F.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FloatVectorDtoSerializer implements GeneratedSerializer<FloatVectorDto> {
   public static final FloatVectorDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The single child is the float serializer for value.
      return new KSerializer[]{FloatSerializer.INSTANCE};
   }

   @Override
   public final FloatVectorDto deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
      float value = 0.0F;
      boolean reading = true;
      int seen = 0;

      while(reading) {
         // -1 ends the loop. Index 0 is the only element defined.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 is unknown and aborts decoding.
               throw new UnknownFieldException(index);
            }

            value = composite.decodeFloatElement(desc, 0);
            // Records that value was present, so the constructor keeps it instead of substituting
            // 0.
            seen |= 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // seen = 0 here makes the constructor ignore the local and use 0.0F.
      return new FloatVectorDto(seen, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, FloatVectorDto value) {
      Intrinsics.checkNotNullParameter(value, "value");
      float floatValue = value.value;
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      // The default value 0 is only written when defaults are encoded
      if (composite.shouldEncodeElementDefault(desc, 0) || Float.compare(floatValue, 0.0F) != 0) {
         // Float.compare treats -0.0F as differing from 0.0F, so -0.0F counts as non-default and
         // is written.
         composite.encodeFloatElement(desc, 0, floatValue);
      }

      composite.endStructure(desc);
   }

   static {
      FloatVectorDtoSerializer instance = new FloatVectorDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.VectorDto.FloatVectorDto", instance, 1);
      // true registers value as optional, which is consistent with its 0 default and the skip
      // above.
      generatedDescriptor.addElement("value", true);
      generatedDescriptor.pushAnnotation(new ProtoNumberAnnotation());
      descriptor = generatedDescriptor;
   }
}
