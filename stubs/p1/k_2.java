// Stands in for Compose ui's BlendModeColorFilter under its R8 name p1.k_2 (what
// ColorFilter.tint(color, blendMode) builds): the blend mode (5 = SrcIn) and the packed colour.
// v.p0_2 turns it into the stand-in's ColorFilter.
package p1;

public final class k_2 {
    public final int blendMode;
    public final long color;

    public k_2(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
