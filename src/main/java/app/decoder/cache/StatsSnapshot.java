/*
 * Immutable snapshot of pool counters: entry totals split into in use and idle, hit, miss,
 * creation and eviction counts, a hit ratio and a per-codec list. Its equals, hashCode and
 * toString cover all nine fields. Nothing here checks that total equals inUse plus idle or that
 * hitRatio matches hits and misses, so callers must supply consistent numbers.
 */
package app.decoder.cache;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class StatsSnapshot {

   public final int total;
   public final int inUse;
   public final int idle;
   public final long hits;
   public final long misses;
   public final long created;
   public final long evicted;
   /**
    * Stored as given; the constructor does not compute it from hits and misses.
    */
   public final double hitRatio;

   /**
    * Compared with List.equals, so two snapshots match only if their lists hold equal elements in
    * the same order.
    */
   public final List perCodec;

   public StatsSnapshot(int total, int inUse, int idle, long hits, long misses, long created, long evicted, double hitRatio, List perCodec) {
      this.total = total;
      this.inUse = inUse;
      this.idle = idle;
      this.hits = hits;
      this.misses = misses;
      this.created = created;
      this.evicted = evicted;
      this.hitRatio = hitRatio;
      this.perCodec = perCodec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof StatsSnapshot)) {
         return false;
      }

      StatsSnapshot snapshot = (StatsSnapshot) other;

      if (this.total != snapshot.total) {
         return false;
      }
      if (this.inUse != snapshot.inUse) {
         return false;
      }
      if (this.idle != snapshot.idle) {
         return false;
      }
      if (this.hits != snapshot.hits) {
         return false;
      }
      if (this.misses != snapshot.misses) {
         return false;
      }
      if (this.created != snapshot.created) {
         return false;
      }
      if (this.evicted != snapshot.evicted) {
         return false;
      }
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so a
      // snapshot with a NaN ratio still equals an identical copy.
      if (Double.compare(this.hitRatio, snapshot.hitRatio) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(this.perCodec, snapshot.perCodec)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.total) * 31;
      result = HashUtil.mixInt(this.inUse, result, 31);
      result = HashUtil.mixInt(this.idle, result, 31);
      result = HashUtil.mixLong(this.hits, result, 31);
      result = HashUtil.mixLong(this.misses, result, 31);
      result = HashUtil.mixLong(this.created, result, 31);
      result = HashUtil.mixLong(this.evicted, result, 31);
      result = (Double.hashCode(this.hitRatio) + result) * 31;
      // perCodec must not be null here, although equals handles a null list through areEqual.
      return this.perCodec.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StatsSnapshot(total=");
      builder.append(this.total);
      builder.append(", inUse=");
      builder.append(this.inUse);
      builder.append(", idle=");
      builder.append(this.idle);
      builder.append(", hits=");
      builder.append(this.hits);
      builder.append(", misses=");
      builder.append(this.misses);
      builder.append(", created=");
      builder.append(this.created);
      builder.append(", evicted=");
      builder.append(this.evicted);
      builder.append(", hitRatio=");
      builder.append(this.hitRatio);
      builder.append(", perCodec=");
      builder.append(this.perCodec);
      builder.append(')');
      return builder.toString();
   }
}
