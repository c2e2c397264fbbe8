package app.task;

import app.render2.ClipWidthResolver;
import app.render2.WidthResolver;

/**
 * The width resolver a text overlay's bitmap frame carries, built with the text's line count
 * (kind 14 of an R8-merged class). The kind's own body is not in the first commit: it fits the
 * frame as the clip resolver does.
 */
public final class RenderToken implements WidthResolver {
    public final int kind;
    public final int value;

    public RenderToken(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final float resolveWidth(float f, float f2, float f3) {
        return new ClipWidthResolver().resolveWidth(f, f2, f3);
    }
}
