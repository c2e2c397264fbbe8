/*
 * Converts ProjectProperties to and from kotlinx.serialization formats through one four-element
 * descriptor. serialize opens a structure and delegates the fields to
 * ProjectProperties.write$Accessors; deserialize reads elements in whatever order the decoder
 * reports, records each in a bit mask, and lets the mask-taking ProjectProperties constructor
 * enforce that project_id was present. The aspect-ratio serializer comes from the lazy array
 * ProjectProperties.childSerializers, so decoding, encoding and childSerializers share the same
 * lazily created serializer.
 */
package app.project;

import com.lanvavia.editor.dto.AspectRatio;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Generated serializer of {@link ProjectProperties}.
 */
public final class ProjectPropertiesSerializer implements GeneratedSerializer {
   /**
    * Shared instance; the static block below passes it to the descriptor, so it must be
    * initialised first, which its earlier declaration ensures.
    */
   public static final ProjectPropertiesSerializer INSTANCE = new ProjectPropertiesSerializer();
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      ProjectProperties projectProperties = (ProjectProperties)value;
      kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
      ProjectProperties.write$Accessors(projectProperties, compositeEncoder, serialDesc);
      compositeEncoder.endStructure(serialDesc);
   }

   @Override
   public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
      kotlin.Lazy[] childSerializers = ProjectProperties.childSerializers;
      // One bit per decoded field, checked by the ProjectProperties constructor
      int seen = 0;
      // Absent optional elements keep these nulls; the constructor also nulls any field whose bit
      // stays clear.
      String projectId = null;
      AspectRatio aspectRatio = null;
      Long startPositionUs = null;
      Long endPositionUs = null;
      boolean reading = true;

      while(reading) {
         // The decoder reports element indexes in input order; a key seen twice is decoded again,
         // with the earlier value handed in, and sets the same bit again.
         int i = compositeDecoder.decodeElementIndex(serialDesc);
         switch(i) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               projectId = compositeDecoder.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               // Example: input holding only project_id and aspect_ratio ends with seen = 1 | 2 =
               // 3, leaving both positions null.
               aspectRatio = (AspectRatio)compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, (kotlinx.serialization.KSerializer)childSerializers[1].getValue(), aspectRatio);
               seen |= 2;
               break;
            case 2:
               startPositionUs = (Long)compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, startPositionUs);
               seen |= 4;
               break;
            case 3:
               endPositionUs = (Long)compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, endPositionUs);
               seen |= 8;
               break;
            // Any index outside 0 to 3 throws UnknownFieldException.
            default:
               throw new UnknownFieldException(i);
         }
      }

      // endStructure runs before construction, so a missing project_id is reported only after the
      // whole object has been read.
      compositeDecoder.endStructure(serialDesc);
      return new ProjectProperties(seen, projectId, aspectRatio, startPositionUs, endPositionUs);
   }

   @Override
   public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public kotlinx.serialization.KSerializer[] childSerializers() {
      // Must follow the order of names in the static block: project id, aspect ratio, start, end.
      // The three nullable fields go through getNullable.
      kotlinx.serialization.KSerializer aspectRatioSerializer = BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer)ProjectProperties.childSerializers[1].getValue());
      kotlinx.serialization.internal.LongSerializer longSerializer = LongSerializer.INSTANCE;
      kotlinx.serialization.KSerializer startSerializer = BuiltinSerializersKt.getNullable(longSerializer);
      kotlinx.serialization.KSerializer endSerializer = BuiltinSerializersKt.getNullable(longSerializer);
      return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, aspectRatioSerializer, startSerializer, endSerializer};
   }

   static {
      // Element order here fixes the indexes used by deserialize, write$Accessors and
      // childSerializers; the flag marks project_id as required and the other three as optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.ProjectProperties", INSTANCE, 4);
      generatedDescriptor.addElement("project_id", false);
      generatedDescriptor.addElement("aspect_ratio", true);
      generatedDescriptor.addElement("startPositionUs", true);
      generatedDescriptor.addElement("endPositionUs", true);
      descriptor = generatedDescriptor;
   }
}
