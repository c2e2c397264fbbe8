/*
 * Immutable key for PathLruCache kind 0, built from three ints, width, height and curve, all
 * compared in equals. A sample count of 32 is not a field but a constant that both hashCode and
 * toString include.
 */
package app.pathcache;

import snapshot.HashUtil;

public final class CurveKey {
    public final int height;
    public final int width;
    public final int curve;

    public CurveKey(int width, int height, int curve) {
        this.width = width;
        this.height = height;
        this.curve = curve;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof app.pathcache.CurveKey) {
                app.pathcache.CurveKey key = (app.pathcache.CurveKey) other;
                if (this.width == key.width && this.height == key.height && this.curve == key.curve) {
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
        // The constant 32 sits in the hash chain where a samples field would; being the same for
        // every key, it shifts hash values without changing which keys collide.
        return Integer.hashCode(this.curve) + HashUtil.combineInt(32, HashUtil.combineInt(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return androidx.compose.ui.node.b_2.j(new StringBuilder("Key(width=").append(this.width).append(", height=").append(this.height)
                .append(", samples=32, curve="), this.curve, ')');
    }
}
