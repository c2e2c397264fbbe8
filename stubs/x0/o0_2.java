// Stand-in for Compose runtime's MovableContentStateReference under the decompiled name x0.o0_2: a
// its content key, b its extra key (DeferredAction's grouping branch reads both).
package x0;

public class o0_2 {
    public int a;
    public Object b;
}
