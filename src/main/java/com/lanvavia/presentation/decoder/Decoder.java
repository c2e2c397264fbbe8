package com.lanvavia.presentation.decoder;

/** Holds the nested types that callers name as Decoder.X. */
public final class Decoder {
    /**
     * Three outcomes; a switch handling all three covers every status.
     */
    public enum ProcessBufferStatus {
        SUCCESS,
        NO_INPUT_BUFFER,
        END_OF_STREAM
    }
}
