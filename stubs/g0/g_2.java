// Stand-in for Compose foundation's LazyStaggeredGridItemScope under the decompiled name g0.g_2
// that the item content lambdas cast their scope to; the stand-in's LazyStaggeredGridItemScope
// extends it.
package g0;

public interface g_2 {
}
