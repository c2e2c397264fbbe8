/*
 * Holds one codec's usage counts, idle, in use and the maximum instance count, under its name, as
 * a value compared and hashed on all four fields.
 */
package app.decoder.cache;

import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class CodecLine {
   public final String codecName;
   public final int idle;
   public final int inUse;
   public final int maxSupportedInstances;

   /**
    * The constructor takes the three counts first and the name last, unlike the field order, so
    * the int arguments are easy to swap when calling it.
    */
   public CodecLine(int idle, int inUse, int maxSupportedInstances, String codecName) {
      this.codecName = codecName;
      this.idle = idle;
      this.inUse = inUse;
      this.maxSupportedInstances = maxSupportedInstances;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof CodecLine)) {
         return false;
      }

      CodecLine local = (CodecLine) other;

      // Names are compared null-safely through areEqual.
      if (!Intrinsics.areEqual(this.codecName, local.codecName)) {
         return false;
      }

      if (this.idle != local.idle) {
         return false;
      }
      if (this.inUse != local.inUse) {
         return false;
      }

      if (this.maxSupportedInstances != local.maxSupportedInstances) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on codecName directly, so a null name throws here even though equals and
      // CacheComparator accept it.
      int result = this.codecName.hashCode() * 31;
      result = HashUtil.mixInt(this.idle, result, 31);
      result = HashUtil.mixInt(this.inUse, result, 31);
      // The maximum count is added last, without a further multiply by 31.
      return result + Integer.hashCode(this.maxSupportedInstances);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CodecLine(codecName=");
      builder.append(this.codecName);
      builder.append(", idle=");
      builder.append(this.idle);
      builder.append(", inUse=");
      builder.append(this.inUse);
      builder.append(", maxSupportedInstances=");
      builder.append(this.maxSupportedInstances);
      builder.append(')');
      return builder.toString();
   }
}
