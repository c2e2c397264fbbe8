// Stand-in for Compose foundation's LazyItemScope under the decompiled name d0.b_2 that the item
// content lambdas cast their scope to; the stand-in's LazyItemScope extends it.
package d0;

public interface b_2 {
}
