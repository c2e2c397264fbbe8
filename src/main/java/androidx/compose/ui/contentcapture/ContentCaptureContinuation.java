/*
 * Holds the resumable state of one suspending call on an f_2 manager: a channel iterator, the last
 * resumed result and a label. invokeSuspend stores the result, flags the label and calls a on the
 * manager again with this frame.
 */
package androidx.compose.ui.contentcapture;

import kotlinx.coroutines.channels.ChannelIterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentCaptureContinuation extends ContinuationImpl {
    public ChannelIterator collector;
    public final f_2 manager;
    public Object result;
    public int label;

    public ContentCaptureContinuation(f_2 manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.manager.a(this);
    }
}
