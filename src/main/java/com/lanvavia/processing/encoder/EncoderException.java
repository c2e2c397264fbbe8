/*
 * Defines a closed family of checked exceptions for encoding failures: an abstract base that only
 * forwards a message, and three final subclasses for unknown muxer errors, unknown encoder errors
 * and failed encoder creation. Each subclass keeps its message, and where present its cause, in
 * public fields and overrides getMessage and getCause to return them. The constructors pass only
 * the message to Throwable, so the cause is reported through the override rather than through
 * Throwable's own cause field. Equality, hashing and toString all work over those same fields, so
 * two instances with equal message and cause compare equal.
 */
package com.lanvavia.processing.encoder;

import kotlin.jvm.internal.Intrinsics;

import t.DrawContextUtil;

public abstract class EncoderException extends Exception{
    public EncoderException(String message) {
        super(message);
    }

    public static final class MuxerUnknown extends EncoderException {
        public final String message;
        public final Throwable cause;

        /**
         * Cause stays null, so getCause returns null and hashCode adds 0 for it.
         */
        public MuxerUnknown(String message) {
            super(message);
            this.message = message;
            cause = null;
        }

        /**
         * Only an IllegalStateException is accepted as a cause here, although the field is typed
         * Throwable.
         */
        public MuxerUnknown(String message, IllegalStateException cause)
        {
            super(message);
            this.message = message;
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MuxerUnknown)) {
                return false;
            }
            MuxerUnknown other = (MuxerUnknown) o;
            // Intrinsics.areEqual is null-safe, so two null causes count as equal; non-null causes
            // use their own equals, which for ordinary exceptions is identity, so equal instances
            // normally share the same cause object.
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(cause, other.cause)) {
                return false;
            }
            return true;
        }

        @Override
        public final Throwable getCause() {
            return cause;
        }

        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final int hashCode() {
            // Hash is 31 times the message hash plus the cause hash, or plus 0 for a null cause;
            // the message must be non-null or this throws NullPointerException.
            int i = message.hashCode() * 31;
            Throwable cause = this.cause;
            return i + (cause == null ? 0 : cause.hashCode());
        }

        @Override
        public final String toString() {
            return "MuxerUnknown(message=" + message + ", cause=" + cause + ")";
        }
    }

    /**
     * Same layout as MuxerUnknown, but its only constructor takes a cause and the field is typed
     * IllegalStateException; a null cause passed in is still stored as null.
     */
    public static final class EncoderUnknown extends EncoderException {
        public final String message;
        public final IllegalStateException cause;

        public EncoderUnknown(String message, IllegalStateException cause) {
            super(message);
            this.message = message;
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EncoderUnknown)) {
                return false;
            }
            EncoderUnknown other = (EncoderUnknown) o;
            return Intrinsics.areEqual(message, other.message) && Intrinsics.areEqual(cause, other.cause);
        }

        @Override
        public final Throwable getCause() {
            return cause;
        }

        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final int hashCode() {
            int i = message.hashCode() * 31;
            IllegalStateException cause = this.cause;
            return i + (cause == null ? 0 : cause.hashCode());
        }

        @Override
        public final String toString() {
            return "EncoderUnknown(message=" + message + ", cause=" + cause + ")";
        }
    }

    /**
     * Carries only a message; getCause is not overridden, so it falls back to Throwable's, which
     * the constructor leaves unset.
     */
    public static final class EncoderCreation extends EncoderException {
        public final String message;

        public EncoderCreation(String message) {
            super(message);
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EncoderCreation)) {
                return false;
            }
            EncoderCreation other = (EncoderCreation) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final int hashCode() {
            // Hashes the message alone, matching equals, which compares only the message; a null
            // message makes this throw.
            return message.hashCode();
        }

        @Override
        public final String toString() {
            return DrawContextUtil.appendAndToString(new StringBuilder("EncoderCreation(message="), message, ')');
        }
    }
}
