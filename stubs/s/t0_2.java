// Stand-in for Compose animation's TransitionData under the decompiled name s.t0_2 (fade, slide,
// change size, scale, effects, defaults mask): the parts are kept, not run.
package s;

public final class t0_2 {
    public final Object fade;
    public final r0_2 slide;
    public final Object changeSize;
    public final Object scale;

    public t0_2(Object fade, r0_2 slide, Object changeSize, Object scale, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}
