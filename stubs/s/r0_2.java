// Stand-in for Compose animation's Slide (the slide part of an enter or exit transition) under the
// decompiled name s.r0_2: the offset function and its animation spec, kept, not run.
package s;

import kotlin.jvm.functions.Function1;

public final class r0_2 {
    public final Function1 slideOffset;
    public final Object animationSpec;

    public r0_2(Function1 slideOffset, Object animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
