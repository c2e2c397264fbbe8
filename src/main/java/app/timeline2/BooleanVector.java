/*
 * Wraps one boolean so it can be animated like the other Animatable values, switching in one step
 * where those blend.
 */
package app.timeline2;

public final class BooleanVector implements Animatable {
   public final boolean value;

   public BooleanVector(boolean value) {
      this.value = value;
   }

   // Booleans do not add up; the other value is read but this value is kept.
   @Override
   public final Animatable plus(Animatable other) {
      boolean otherValue = ((BooleanVector)other).value;
      return new BooleanVector(this.value);
   }

   @Override
   public final Animatable lerp(Animatable other, float t) {
      boolean otherValue = ((BooleanVector)other).value;
      // Steps instead of blending: t = 0.3 gives this value, while t = 0.5 and above give the
      // other one.
      boolean result = t < 0.5F ? this.value : otherValue;
      return new BooleanVector(result);
   }

   @Override
   public final Animatable times(float factor) {
      // Defers to the interface's default times and rewraps the boolean it yields in a new vector.
      boolean scaled = ((BooleanVector)Animatable.super.times(factor)).value;
      return new BooleanVector(scaled);
   }

   @Override
   public final Animatable scaleCopy(float scaleBy) {
      // A boolean has nothing to scale, so the copy holds this value whatever scaleBy is.
      return new BooleanVector(this.value);
   }

   @Override
   public final String toString() {
      return "BooleanVector(value=" + this.value + ")";
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BooleanVector) {
            BooleanVector otherVector = (BooleanVector)other;
            if (this.value == otherVector.value) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
