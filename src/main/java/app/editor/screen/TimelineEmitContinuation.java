/*
 * Continuation frame for StageCollector.emit. It keeps the result and label across a suspension,
 * and on resumption it calls emit again with null and itself so that emit can pick up from the
 * saved label.
 */
package app.editor.screen;

import app.media.StageCollector;

public final class TimelineEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StageCollector collector;

    public TimelineEmitContinuation(StageCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the state machine.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
