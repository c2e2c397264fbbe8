/*
 * Serializes and deserializes CurveDto as a structure with one optional list element named points.
 * The list serializer comes from CurveDto's shared lazy array. Decoding reads element indexes
 * until the end marker and records one bit per element seen. CurveDto's decoding constructor then
 * receives that mask along with the list, which may still be null.
 */
package dto;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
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

public final class CurveDtoSerializer implements GeneratedSerializer<CurveDto> {
   public static final CurveDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Reading CurveDto's lazy slot creates the list serializer on first use.
      return new KSerializer[]{(KSerializer)CurveDto.serializers[0].getValue()};
   }

   @Override
   public final CurveDto deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = CurveDto.serializers;
      List points = null;
      boolean reading = true;
      int seen = 0;

      while(reading) {
         // Yields -1 when no elements remain, which switches the loop off.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               // The structure has only element 0, so any other index in the input is an error.
               throw new UnknownFieldException(index);
            }

            // Hands over the list read so far, so a repeated points element can be merged where
            // the format supports it.
            points = (List)composite.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), points);
            seen |= 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // seen is 1 when points arrived and 0 otherwise, in which case points is still null.
      // CurveDto's constructor decides how to treat that case.
      return new CurveDto(seen, points);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, CurveDto value) {
      Intrinsics.checkNotNullParameter(value, "value");
      List points = value.points;
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = CurveDto.serializers;
      // The default empty list is only written when defaults are encoded
      if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(points, CollectionsKt.emptyList())) {
         composite.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), points);
      }

      composite.endStructure(desc);
   }

   static {
      CurveDtoSerializer instance = new CurveDtoSerializer();
      INSTANCE = instance;
      // Builds the one-element descriptor under the serial name curve. It refers to the instance
      // just created.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("curve", instance, 1);
      // true registers points as optional, which is what allows the encoder to leave out an empty
      // list.
      generatedDescriptor.addElement("points", true);
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
      descriptor = generatedDescriptor;
   }
}
