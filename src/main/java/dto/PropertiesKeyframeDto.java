/*
 * Holds one keyframe: a list of PropertyDto values, a long time and an InterpolatorDto, all
 * required, with Gson names declared alongside kotlinx serialization.
 * PropertiesKeyframeDtoSerializer drives both directions. It calls writeSelf between
 * beginStructure and endStructure, and on decoding passes a bit mask to the mask constructor,
 * which rejects input lacking any element. The list and interpolator serializers come from a
 * shared lazy array built by SerializerProvider.
 */
package dto;

import java.util.ArrayList;
import java.util.List;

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
public final class PropertiesKeyframeDto {
   public static final PropertiesKeyframeDtoCompanion Companion = new PropertiesKeyframeDtoCompanion();
   @com.google.gson.annotations.SerializedName("properties")
   private final List<PropertyDto> properties;
   @com.google.gson.annotations.SerializedName("time")
   private final long time;
   @com.google.gson.annotations.SerializedName("interpolator")
   private final InterpolatorDto interpolator;
   /**
    * Indexed by element: slot 0 holds the PropertyDto list serializer, slot 1 is null because time
    * uses LongSerializer directly, and slot 2 holds the interpolator serializer; writeSelf and the
    * serializer read the same slots.
    */
   public static final Lazy[] lazySerializers;

   static {
      SerializerProvider propertiesProvider = new SerializerProvider(13);
      // PUBLICATION lets concurrent first calls each run the provider, but all of them see the
      // single value that gets stored.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      lazySerializers = new Lazy[]{LazyKt.lazy(mode, propertiesProvider), null, LazyKt.lazy(mode, new SerializerProvider(14))};
   }

   public PropertiesKeyframeDto(int seen1, List properties, long time, InterpolatorDto interpolator) {
      // all three elements are required
      if(7 != (seen1 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 7, PropertiesKeyframeDtoSerializer.INSTANCE.getDescriptor());
         // Marks the branch as ending; throwMissingFieldException throws before this line runs.
         throw null;
      }

      this.properties = properties;
      this.time = time;
      this.interpolator = interpolator;
   }

   /**
    * Writes all three elements every time, in index order, with no default skipping.
    */
   public static final void writeSelf(PropertiesKeyframeDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = lazySerializers;
      output.encodeSerializableElement(serialDesc, 0, (KSerializer)serializers[0].getValue(), self.properties);
      output.encodeLongElement(serialDesc, 1, self.time);
      output.encodeSerializableElement(serialDesc, 2, (KSerializer)serializers[2].getValue(), self.interpolator);
   }

   public final List getProperties() {
      return this.properties;
   }

   public final long getTime() {
      return this.time;
   }

   public final InterpolatorDto getInterpolator() {
      return this.interpolator;
   }

   @Override
   public final String toString() {
      return "PropertiesKeyframeDto(properties=" + this.properties + ", time=" + this.time + ", interpolator=" + this.interpolator + ')';
   }

   @Override
   public final int hashCode() {
      // Combines hashes over the same fields that equals compares, in the same order, so equal
      // keyframes hash alike.
      int result = this.properties.hashCode() * 31;
      int mixed = snapshot.HashUtil.combineLong(this.time, result, 31);
      return this.interpolator.hashCode() + mixed;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PropertiesKeyframeDto)) {
         return false;
      } else {
         PropertiesKeyframeDto that = (PropertiesKeyframeDto)other;
         if(!Intrinsics.areEqual(this.properties, that.properties)) {
            return false;
         } else if(this.time != that.time) {
            return false;
         } else {
            return Intrinsics.areEqual(this.interpolator, that.interpolator);
         }
      }
   }

   /**
    * Builds the object directly, without the presence check that the mask constructor performs.
    */
   public PropertiesKeyframeDto(ArrayList properties, long time, InterpolatorDto interpolator) {
      this.properties = properties;
      this.time = time;
      this.interpolator = interpolator;
   }
}
