// Stand-in for Compose runtime's MultiValueMap under the decompiled name z0.a_2 (a value class over
// a scatter map; DeferredAction's grouping branch returns one).
package z0;

public final class a_2 {
    public final Object a;

    public a_2(Object map) {
        this.a = map;
    }
}
