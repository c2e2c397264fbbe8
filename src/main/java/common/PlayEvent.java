package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged Function1 class; kind 13 is VideoTranscoderConfig's default progress callback, which
 * ignores the progress.
 */
public final class PlayEvent implements Function1 {
    public final int kind;

    public PlayEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object progress) {
        return Unit.INSTANCE;
    }
}
