package app.media;

import app.scroll.BoundsRequest;
import app.scroll.ScrollAnimator;
import app.scroll.ScrollInterpolator;
import app.scroll.ScrollingNode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Merged coroutine bodies launched by their owners; kind picks the body. Kind 21 is
 * ScrollingNode.launchAnimation's animation: the node is marked animating while the animator runs
 * the distance still to scroll down to zero, then every waiting bring-into-view request is resumed
 * and removed. The host scrolls nothing (the node's DragState carries only the orientation).
 */
public final class AnimationBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object second;
    public final Object third;
    public final int kind;
    public int label;

    public AnimationBlock(Object owner, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimationBlock(this.owner, this.second, this.third, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimationBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ScrollingNode scrollingNode = (ScrollingNode) this.owner;
        ScrollAnimator scrollAnimator = (ScrollAnimator) this.second;
        scrollingNode.isAnimating = true;
        try {
            scrollAnimator.value = ScrollingNode.computeBringIntoViewOffset(scrollingNode, (ScrollInterpolator) this.third);
            scrollAnimator.animate(null, null, this);
        } finally {
            scrollingNode.isAnimating = false;
            z0.b_2 requests = scrollingNode.requests.z;
            Object[] content = requests.y;
            int size = requests.A;
            requests.A = 0;
            for (int i = 0; i < size; i++) {
                BoundsRequest request = (BoundsRequest) content[i];
                content[i] = null;
                request.continuation.resumeWith(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
