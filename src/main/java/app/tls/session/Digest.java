/*
 * Wraps a c_2 value and offers two static operations over it, each holding the monitor of the c_2
 * passed in while it runs. update hands the state a new d_2 built from a node-by-node duplicate of
 * the given packet's chain. computeDigest reads the packet returned by StatusLineParser.b for the
 * state into a buffer and feeds it to a MessageDigest. The instance methods only delegate: close
 * closes the wrapped state, and equals and hashCode depend on it alone.
 */
package app.tls.session;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.core.StatusLineParser;

import bk.o_2;

import kotlin.jvm.internal.Intrinsics;

import wj.c_2;
import wj.d_2;

import xj.b_2;

import yj.f_2;

public final class Digest implements Closeable {

    public final c_2 state;

    public Digest(c_2 state) {
        this.state = state;
    }

    // Hashes the builder's current contents with the named algorithm.
    public static final byte[] computeDigest(c_2 state, String hashName) throws NoSuchAlgorithmException {
        try {
            Intrinsics.checkNotNullParameter(hashName, "hashName");
            byte[] hash;
            // When computeDigest and update receive the same state object, this lock keeps update
            // from appending while the contents are being hashed.
            synchronized (state) {
                d_2 packet = StatusLineParser.b(state);
                MessageDigest digest;
                ByteBuffer buffer;
                Throwable error;
                try {
                    // An unknown algorithm name throws NoSuchAlgorithmException here, and
                    // packet.L() still runs before the error propagates.
                    digest = MessageDigest.getInstance(hashName);
                    Intrinsics.checkNotNull(digest);
                    buffer = (ByteBuffer) io.ktor.network.util.a_2.a.s();
                } catch (Throwable e) {
                    error = e;
                    packet.L();
                    throw error;
                }
                try {
                    // Reads until packet.k() reports true or o_2.m returns -1; flip exposes only
                    // the bytes just written to digest.update, and clear resets the buffer so the
                    // next read starts at position 0.
                    while (!packet.k() && o_2.m(packet, buffer) != -1) {
                        ((Buffer) buffer).flip();
                        digest.update(buffer);
                        ((Buffer) buffer).clear();
                    }
                    hash = digest.digest();
                } catch (Throwable e) {
                    // The rethrow of e is caught by the inner handler, so a failure in the loop
                    // and a failure in the b0 call both end by calling packet.L() and propagating.
                    try {
                        io.ktor.network.util.a_2.a.b0(buffer);
                        throw e;
                    } catch (Throwable releaseError) {
                        error = releaseError;
                        packet.L();
                        throw error;
                    }
                }
                // Success path: the buffer goes to b0 and packet.L() runs, the same two calls the
                // failure paths make.
                try {
                    io.ktor.network.util.a_2.a.b0(buffer);
                } catch (Throwable e) {
                    error = e;
                    packet.L();
                    throw error;
                }
                packet.L();
            }
            Intrinsics.checkNotNullExpressionValue(hash, "synchronized(state) {\n  \u2026        }\n        }\n    }");
            return hash;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions unchanged, without wrapping, by relying on
            // erasure of the generic cast.
            throw sneakyThrow(thrown);
        }
    }

    // Appends a copy of the packet's chunks to the builder.
    public static final void update(c_2 state, d_2 packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");
        synchronized (state) {
            // A packet for which k() is true leaves state untouched; otherwise the chain is walked
            // from q() through h() until null, and each node's g() result is linked to the
            // previous one with l().
            if (!packet.k()) {
                Object empty = d_2.F;
                b_2 head = packet.q();
                b_2 copyHead = head.g();
                b_2 next = head.h();
                if (next != null) {
                    b_2 tail = copyHead;
                    while (true) {
                        b_2 copy = next.g();
                        tail.l(copy);
                        next = next.h();
                        if (next == null) {
                            break;
                        }
                        tail = copy;
                    }
                }
                long remaining = packet.x();
                f_2 pool = packet.y;
                // The new d_2 takes the copied head together with the original packet's x() value
                // and its y field.
                state.P(new d_2(copyHead, remaining, pool));
                return;
            }
        }
    }

    @Override
    public final void close() {
        this.state.close();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash rest solely on the wrapped state's own equals and hashCode.
        if (obj instanceof Digest) {
            c_2 otherState = ((Digest) obj).state;
            if (Intrinsics.areEqual(this.state, otherState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Digest(state=" + this.state + ')';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
