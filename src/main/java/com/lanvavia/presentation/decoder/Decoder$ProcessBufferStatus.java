package com.lanvavia.presentation.decoder;

/**
 * Three outcomes; a switch handling all three covers every status.
 */
public enum Decoder$ProcessBufferStatus {
    SUCCESS,
    NO_INPUT_BUFFER,
    END_OF_STREAM
}
