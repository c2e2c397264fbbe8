package com.lanvavia.ads;

public final class AdsException extends Exception {

    public final AdsError error;

    /**
     * Bit 2 of {@code defaults} marks the message as not given; the error's name is used then,
     * as it is when the message is null.
     */
    public AdsException(AdsError error) {
        this(error, null, 2);
    }

    public AdsException(AdsError error, String message) {
        this(error, message, 0);
    }

    public AdsException(AdsError error, String message, int defaults) {
        // The cause is set to null here, so a later initCause call throws.
        super((defaults & 2) != 0 || message == null ? error.name() : message, null);
        this.error = error;
    }

}
