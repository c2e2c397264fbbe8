/*
 * Converts Decelerate to and from a structure with a single float element, intensity. Decoding
 * loops over element indexes, keeps the last float read and sets bit 0 in seen when it appears.
 * Decelerate's decoding constructor then builds the object from that mask and value. Encoding
 * writes intensity unconditionally, which matches the element's registration as required in the
 * descriptor.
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

public final class DecelerateSerializer implements GeneratedSerializer<Decelerate> {
   public static final DecelerateSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The only child is the float serializer for intensity.
      return new KSerializer[]{FloatSerializer.INSTANCE};
   }

   @Override
   public final Decelerate deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
      float intensity = 0.0F;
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

            // A repeated intensity element overwrites the earlier value, so the last one wins.
            intensity = composite.decodeFloatElement(desc, 0);
            seen |= 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // If intensity never arrived, seen is 0 and intensity is still 0.0F. Decelerate's
      // constructor decides how to treat that.
      return new Decelerate(seen, intensity);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Decelerate value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      // No default check here: the element is required, so it is always written, even when it is
      // 0.0F.
      composite.encodeFloatElement(desc, 0, value.intensity);
      composite.endStructure(desc);
   }

   static {
      DecelerateSerializer instance = new DecelerateSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.InterpolatorDto.Decelerate", instance, 1);
      // false registers intensity as required rather than optional.
      generatedDescriptor.addElement("intensity", false);
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(1, 0));
      descriptor = generatedDescriptor;
   }
}
