// Stand-in for Compose foundation's RowScope under the decompiled name b0.y0_2 that the row
// content lambdas cast their scope to; the stand-in's RowScope extends it.
package b0;

public interface y0_2 {
}
