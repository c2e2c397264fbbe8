/*
 * Holds the suspend state of DecoderTimeoutException.process, keeping the resumed result and a
 * state int, and on resume hands itself back to process.
 */
package com.lanvavia.presentation.decoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link DecoderException.DecoderTimeoutException}'s process call.
 */
public final class DecoderTimeoutContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final DecoderException.DecoderTimeoutException exception;

    public DecoderTimeoutContinuation(DecoderException.DecoderTimeoutException exception, ContinuationImpl completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the low bits survive; for example, 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.exception.process(null, this);
    }
}
