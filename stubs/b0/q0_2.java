// Stand-in for Compose foundation's PaddingValues under the decompiled name b0.q0_2 (the type the
// decompiled Java casts a Scaffold body's padding argument to); the stand-in's PaddingValues
// implements it.
package b0;

public interface q0_2 {
}
