/*
 * Maps ShadowDto to and from a four-element structure: a nullable Int color followed by three
 * floats, radius, dx and dy. Decoding takes elements in whatever order the input gives them and
 * keeps the last value for each. It sets one bit per element in seen (1, 2, 4, 8), then passes the
 * mask and the values to ShadowDto's decoding constructor. Encoding writes all four elements
 * unconditionally, including color when it is null. The static block creates the singleton and the
 * descriptor, marking every element required.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShadowDtoSerializer implements GeneratedSerializer<ShadowDto> {
   public static final ShadowDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Element 0 uses the nullable wrapper of the Int serializer so that color may be null. The
      // three floats share one serializer.
      KSerializer colorSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      return new KSerializer[]{colorSerializer, floatSerializer, floatSerializer, floatSerializer};
   }

   @Override
   public final ShadowDto deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
      // null is also a legal decoded color, so seen, not this local, tells whether color arrived.
      Integer color = null;
      float radius = 0.0F;
      float dx = 0.0F;
      float dy = 0.0F;
      boolean reading = true;
      int seen = 0;

      while(reading) {
         // -1 ends the loop. Indexes 0 to 3 select color, radius, dx and dy, and any other index
         // throws UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // Each float element sets its own bit: radius 2, dx 4, dy 8.
                     dy = composite.decodeFloatElement(desc, 3);
                     seen |= 8;
                  } else {
                     dx = composite.decodeFloatElement(desc, 2);
                     seen |= 4;
                  }
               } else {
                  radius = composite.decodeFloatElement(desc, 1);
                  seen |= 2;
               }
            } else {
               // Decodes through the nullable path, so an explicit null in the input still sets
               // the bit while leaving color null.
               color = (Integer)composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, color);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // For example, input with only radius and dy gives seen = 2 | 8 = 10. ShadowDto's
      // constructor then receives that mask, a null color and dx = 0.0F.
      return new ShadowDto(seen, color, radius, dx, dy);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, ShadowDto value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      // The nullable element path accepts a null color, unlike the plain float writes that follow.
      composite.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.color);
      // The float elements are written in descriptor order, whatever their values.
      composite.encodeFloatElement(desc, 1, value.radius);
      composite.encodeFloatElement(desc, 2, value.dx);
      composite.encodeFloatElement(desc, 3, value.dy);
      composite.endStructure(desc);
   }

   static {
      ShadowDtoSerializer instance = new ShadowDtoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.ShadowDto", instance, 4);
      // false registers color as required. The pushAnnotation that follows attaches to the element
      // just added.
      generatedDescriptor.addElement("color", false);
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
      generatedDescriptor.addElement("radius", false);
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(2, 1));
      // dx and dy are registered the same way as color and radius, differing only in the second
      // annotation argument.
      generatedDescriptor.addElement("dx", false); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(3, 0));
      generatedDescriptor.addElement("dy", false); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(4, 0));
      descriptor = generatedDescriptor;
   }
}
