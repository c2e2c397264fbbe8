package com.lanvavia.processing;

/** Holds the nested types that callers name as DecoderProvider.X. */
public final class DecoderProvider {
    /**
     * Kind of media a decoder is requested for; only these two exist.
     */
    public enum MediaType {
        VIDEO, AUDIO
    }
}
