/*
 * A mutable pool record that holds a resource with the frame it was last used in and whether it is
 * in use now. Equality and hash cover all three fields.
 */
package app.render.gl;

import snapshot.HashUtil;

import t.DrawContextUtil;

public final class PoolEntry {
   public final Object resource;
   public long lastUsedFrame;
   public boolean inUse;

   /**
    * A new entry starts at frame 0 and not in use.
    */
   public PoolEntry(Object resource) {
      this.resource = resource;
      this.lastUsedFrame = 0L;
      this.inUse = false;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PoolEntry) {
            PoolEntry entry = (PoolEntry)other;
            // Entries for the same resource are unequal once their frame or in-use flag differ.
            // Because both fields can change, an entry must not change while it is a key in a hash
            // set or map.
            if (this.resource.equals(entry.resource) && this.lastUsedFrame == entry.lastUsedFrame && this.inUse == entry.inUse) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int resourceHash = this.resource.hashCode();
      int combined = HashUtil.combine(this.lastUsedFrame, resourceHash * 31, 31);
      // The hash changes whenever lastUsedFrame or inUse changes.
      return Boolean.hashCode(this.inUse) + combined;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PoolEntry(resource=");
      builder.append(this.resource);
      builder.append(", lastUsedFrame=");
      builder.append(this.lastUsedFrame);
      builder.append(", inUse=");
      return DrawContextUtil.appendBoolean(builder, this.inUse, ')');
   }
}
