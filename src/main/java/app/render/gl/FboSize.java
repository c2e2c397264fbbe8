/*
 * An immutable width and height pair for a framebuffer, with equality on both values, a hash built
 * from both, and a readable string form.
 */
package app.render.gl;

import androidx.compose.ui.node.b_2;

public final class FboSize {
   public final int height;
   public final int width;

   public FboSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FboSize)) {
         return false;
      } else {
         FboSize size = (FboSize)other;
         // Width is compared first, and a mismatch there returns false without looking at the
         // height.
         if (this.width != size.width) {
            return false;
         } else {
            return this.height == size.height;
         }
      }
   }

   @Override
   public int hashCode() {
      int widthHash = Integer.hashCode(this.width);
      // Gives 31 times width plus height: (2, 3) hashes to 65. Distinct sizes can collide, such as
      // (0, 31) and (1, 0), and equals still tells them apart.
      return Integer.hashCode(this.height) + widthHash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FboSize(width=");
      builder.append(this.width);
      builder.append(", height=");
      return b_2.j(builder, this.height, ')');
   }
}
