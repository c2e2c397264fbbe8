/*
 * Immutable key for one cached bar Path, built from filePath, lodIdx, bar count, bar width and
 * height; PathLruCache of kind 1 maps it to a Path. Equality and hashing cover all five fields, so
 * a change in any of them, such as a new height, gives a separate cache entry.
 */
package app.pathcache;

import snapshot.HashUtil;

public final class BarPathKey {
    public final int bars;
    public final float barWidthPx;
    public final String filePath;
    public final int lodIdx;
    public final float heightPx;

    public BarPathKey(String filePath, int lodIdx, int bars, float barWidthPx, float heightPx) {
        qk.k_2.g(filePath, "filePath");
        this.filePath = filePath;
        this.lodIdx = lodIdx;
        this.bars = bars;
        this.barWidthPx = barWidthPx;
        this.heightPx = heightPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.pathcache.BarPathKey)) {
            return false;
        } else {
            app.pathcache.BarPathKey key = (app.pathcache.BarPathKey)other;
            if (!qk.k_2.c(this.filePath, key.filePath)) {
                return false;
            } else if (this.lodIdx != key.lodIdx) {
                return false;
            } else if (this.bars != key.bars) {
                return false;
            } else if (Float.compare(this.barWidthPx, key.barWidthPx) != 0) {
                return false;
            } else {
                return Float.compare(this.heightPx, key.heightPx) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Must draw only on fields equals compares, with the same float rules, so equal keys
        // always land in the same bucket.
        return Float.hashCode(this.heightPx) + HashUtil.combineFloat(this.barWidthPx, HashUtil.combineInt(this.bars, HashUtil.combineInt(this.lodIdx, this.filePath.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return HashUtil.finishWithFloat(new StringBuilder("PathKey(filePath=").append(this.filePath).append(", lodIdx=").append(this.lodIdx).append(", bars=").append(this.bars).append(", barWidthPx=").append(this.barWidthPx).append(", heightPx="), this.heightPx, ')');
    }
}
