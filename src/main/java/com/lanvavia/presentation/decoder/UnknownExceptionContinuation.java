/*
 * Holds the suspend state of UnknownException.process, keeping the resumed result and a state int,
 * and on resume re-enters process with itself.
 */
package com.lanvavia.presentation.decoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link DecoderException.UnknownException}'s process call.
 */
public final class UnknownExceptionContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final DecoderException.UnknownException exception;

    public UnknownExceptionContinuation(DecoderException.UnknownException exception, ContinuationImpl completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, and the rest stay; for example, 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.exception.process(null, this);
    }
}
