/*
 * Encodes and decodes AudioLayerDto as a one-element structure through the kotlinx.serialization
 * composite encoder and decoder. The static block builds a single instance and its descriptor. The
 * list element serializer comes from AudioLayerDto's shared lazy array. Decoding loops over
 * element indexes and records which ones arrived in a bitmask. It hands that mask to
 * AudioLayerDto's decoding constructor, which supplies the empty-list default.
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

public final class AudioLayerDtoSerializer implements GeneratedSerializer<AudioLayerDto> {
   public static final AudioLayerDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Reading the lazy slot creates the list serializer on the first call and reuses it
      // afterwards.
      return new KSerializer[]{(KSerializer)AudioLayerDto.childSerializers[0].getValue()};
   }

   @Override
   public final AudioLayerDto deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = AudioLayerDto.childSerializers;
      List audios = null;
      boolean reading = true;
      int seen = 0;

      while(reading) {
         // Yields the next element index found in the input, or -1 once the structure is
         // exhausted, which ends the loop.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            // The descriptor has only index 0, so any other index raises UnknownFieldException.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // Passes the previously decoded list so that formats which support it can merge a
            // repeated element with what was already read.
            audios = (List)composite.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), audios);
            seen |= 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // If no audios element arrived, seen stays 0 and the constructor substitutes an empty list
      // for the null local.
      return new AudioLayerDto(seen, audios);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, AudioLayerDto value) {
      Intrinsics.checkNotNullParameter(value, "value");
      List audios = value.audios;
      SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = AudioLayerDto.childSerializers;
      // The default empty list is only written when defaults are encoded
      if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(audios, CollectionsKt.emptyList())) {
         composite.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), audios);
      }

      composite.endStructure(desc);
   }

   static {
      AudioLayerDtoSerializer instance = new AudioLayerDtoSerializer();
      INSTANCE = instance;
      // The descriptor refers to the singleton, so the instance must be created first.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.AudioLayerDto", instance, 1);
      // true registers audios as optional, which matches its empty-list default.
      generatedDescriptor.addElement("audios", true);
      generatedDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
      descriptor = generatedDescriptor;
   }
}
