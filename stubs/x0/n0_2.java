// Stand-in for Compose runtime's JoinedKey under the decompiled name x0.n0_2: a key made of two
// parts (equal when both parts are).
package x0;

import java.util.Objects;

public final class n0_2 {
    public final Object a;
    public final Object b;

    public n0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof n0_2)) {
            return false;
        }
        n0_2 key = (n0_2) other;
        return Objects.equals(a, key.a) && Objects.equals(b, key.b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }
}
