/*
 * Pairs a string id with a ParamDto payload. The private fields carry Gson SerializedName
 * annotations, and kotlinx.serialization support comes through PropertyDtoSerializer. writeSelf
 * writes both elements in descriptor order, using the payload serializer from the lazy array. The
 * mask constructor requires both elements, and neither has a default.
 */
package dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PropertyDto {
   public static final PropertyDtoCompanion Companion = new PropertyDtoCompanion();
   /**
    * Slot 0 stays null because id is written with encodeStringElement and needs no looked-up
    * serializer. Slot 1 creates the payload serializer on the first getValue, and PUBLICATION mode
    * tolerates concurrent first calls.
    */
   public static final Lazy[] childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(15))};
   @com.google.gson.annotations.SerializedName("id")
   private final String id;
   @com.google.gson.annotations.SerializedName("properties")
   private final ParamDto properties;

   public PropertyDto(String id, ParamDto properties) {
      // Only properties is null-checked here; id is stored as given.
      Intrinsics.checkNotNullParameter(properties, "value");
      this.id = id;
      this.properties = properties;
   }

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public PropertyDto(int seen, String id, ParamDto properties) {
      // 3 is binary 11: bit 1 stands for id and bit 2 for properties. For example, seen = 1 means
      // properties was missing, and the exception reports it.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, PropertyDtoSerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.properties = properties;
   }

   /**
    * Writes id as element 0 and properties as element 1 into output. The caller opens the
    * structure with beginStructure before this call and ends it afterwards.
    */
   public static final void writeSelf(PropertyDto self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
      output.encodeStringElement(serialDescriptor, 0, self.id);
      // Reading childSerializers[1] may create the ParamDto serializer on first use.
      output.encodeSerializableElement(serialDescriptor, 1, (KSerializer)childSerializers[1].getValue(), self.properties);
   }

   public final String getId() {
      return this.id;
   }

   public final ParamDto getProperties() {
      return this.properties;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PropertyDto)) {
            return false;
         }

         PropertyDto that = (PropertyDto)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.properties, that.properties)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Computes id.hashCode()*31 + properties.hashCode(), in the same field order that equals
      // checks.
      return this.id.hashCode() * 31 + this.properties.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PropertyDto(id=");
      builder.append(this.id);
      builder.append(", value=");
      builder.append(this.properties);
      builder.append(')');
      return builder.toString();
   }
}
