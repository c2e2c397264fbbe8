// Stand-in for ktor-io 2.x's ChunkBuffer under its decompiled name xj.b_2 (ktor 3 on the class
// path has none): b the read position, c the write position, e the limit, h() the next chunk of
// the chain (RangeChecks.sumChainLength).
package xj;

public class b_2 {
    public int b;
    public int c;
    public int e;
    public b_2 next;

    public final b_2 h() {
        return this.next;
    }
}
