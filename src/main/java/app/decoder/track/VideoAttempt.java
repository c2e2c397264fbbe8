/*
 * An immutable value naming one video export attempt, holding its output size, metadata, and a
 * builder function. Equality and hashing cover all four fields.
 */
package app.decoder.track;

import kotlin.jvm.functions.Function0;

import qk.k_2;

public final class VideoAttempt {
    public final AttemptMeta meta;
    public final String name;
    public final Size2 outSize;
    public final Function0 builder;

    public VideoAttempt(String str, Size2 size2, AttemptMeta attemptMeta, Function0 builder) {
        this.name = str;
        this.outSize = size2;
        this.meta = attemptMeta;
        this.builder = builder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAttempt)) {
            return false;
        }
        VideoAttempt videoAttempt = (VideoAttempt) obj;
        // Two attempts are equal only when the name, size, meta, and builder are all equal, so two
        // attempts built with different builder objects are not equal.
        if (k_2.c(this.name, videoAttempt.name) && k_2.c(this.outSize, videoAttempt.outSize) && k_2.c(this.meta, videoAttempt.meta) && k_2.c(this.builder, videoAttempt.builder)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the standard 31-multiplier fold, ((name*31 + outSize)*31 + meta)*31 + builder. With
        // hashes of 1, 2, 3 and 4, this gives ((31+2)*31+3)*31+4 = 31810.
        return this.builder.hashCode() + ((this.meta.hashCode() + ((this.outSize.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "VideoAttempt(name=" + this.name + ", outSize=" + this.outSize + ", meta=" + this.meta + ", builder=" + this.builder + ")";
    }
}
