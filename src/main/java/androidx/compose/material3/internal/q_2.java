package androidx.compose.material3.internal;

import kotlin.coroutines.Continuation;

/**
 * A merged suspend lambda class: kind picks the block, captured is what it closes over. Only its
 * construction is called so far (kind 6: the project preview's frame callback, held by
 * VideoTranscoderConfig.onFrameReady; kind 5: ContentNegotiationPlugin's response step).
 */
public final class q_2 {
    public final Object captured;
    public final int kind;

    public q_2(Object captured, Continuation continuation, int kind) {
        this.captured = captured;
        this.kind = kind;
    }
}
