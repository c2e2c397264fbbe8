package com.lanvavia.presentation.decoder;

import gk.c_2;

/**
 * Suspend state of {@link DecoderException.UnknownException}'s process call.
 */
public final class UnknownExceptionContinuation extends c_2 {

    public Object result;

    public int state;

    public final DecoderException.UnknownException exception;

    public UnknownExceptionContinuation(DecoderException.UnknownException exception, c_2 completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, telling process that this call resumes a suspended one
        // rather than starting fresh.
        this.state |= Integer.MIN_VALUE;
        return this.exception.process(null, this);
    }
}
