/*
 * Reads and writes CubicBezier as a four-float structure using the kotlinx.serialization composite
 * encoder and decoder. Encoding always writes elements 0 to 3 in order. Decoding accepts them in
 * any order, stores each in its local and sets the matching bit in seen. The decoding constructor
 * then rejects input that lacked any of the four, so the 0.0F starting values never reach a built
 * object. The static block sets up the singleton and its descriptor once.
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

public final class CubicBezierSerializer implements GeneratedSerializer<CubicBezier> {
   public static final CubicBezierSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // One shared float serializer fills all four slots, one per element in descriptor order.
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer};
   }

   @Override
   public final CubicBezier deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
      float x1 = 0.0F;
      float y1 = 0.0F;
      boolean reading = true;
      float y2 = 0.0F;
      float x2 = 0.0F;
      // Bitmask of the elements that were present in the input
      int seen = 0;

      while(reading) {
         // -1 marks the end of the structure. Other values are descriptor indexes, and only 0 to 3
         // are defined.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            // The nested checks send index 0 to x1, 1 to y1, 2 to x2 and 3 to y2. Any other index
            // is rejected as unknown.
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // Each element sets its own bit (x1 1, y1 2, x2 4, y2 8), so a complete read
                     // yields 15. A repeated element simply overwrites the earlier value.
                     y2 = composite.decodeFloatElement(desc, 3);
                     seen |= 8;
                  } else {
                     x2 = composite.decodeFloatElement(desc, 2);
                     seen |= 4;
                  }
               } else {
                  y1 = composite.decodeFloatElement(desc, 1);
                  seen |= 2;
               }
            } else {
               x1 = composite.decodeFloatElement(desc, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // The constructor checks seen against 15 before it assigns any field.
      return new CubicBezier(x1, y1, x2, y2, seen);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, CubicBezier value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      // Writes every element whatever its value, since none is optional and none has a default to
      // skip.
      composite.encodeFloatElement(desc, 0, value.x1);
      composite.encodeFloatElement(desc, 1, value.y1);
      composite.encodeFloatElement(desc, 2, value.x2);
      composite.encodeFloatElement(desc, 3, value.y2);
      composite.endStructure(desc);
   }

   static {
      CubicBezierSerializer instance = new CubicBezierSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.InterpolatorDto.CubicBezier", instance, 4);
      generatedDescriptor.addElement("x1", false);
      // Each pushAnnotation attaches to the element added just before it, so this annotation
      // belongs to x1.
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(1, 0));
      generatedDescriptor.addElement("y1", false);
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(2, 0));
      generatedDescriptor.addElement("x2", false);
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(3, 0));
      generatedDescriptor.addElement("y2", false);
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(4, 0));
      descriptor = generatedDescriptor;
   }
}
