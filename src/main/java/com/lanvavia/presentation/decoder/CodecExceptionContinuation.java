package com.lanvavia.presentation.decoder;

import gk.c_2;

/**
 * Suspend state of {@link DecoderException.CodecException}'s process call.
 */
public final class CodecExceptionContinuation extends c_2 {

    public Object result;

    public int state;

    public final DecoderException.CodecException exception;

    public CodecExceptionContinuation(DecoderException.CodecException exception, c_2 completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering process, so it can tell a resumed call
        // from a new one.
        this.state |= Integer.MIN_VALUE;
        return this.exception.process(null, this);
    }
}
