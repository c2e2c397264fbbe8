package com.lanvavia.processing;

/**
 * Kind of media a decoder is requested for; only these two exist.
 */
public enum DecoderProvider$MediaType {
    VIDEO, AUDIO
}
