/*
 * Mutable pair of a handshake type and its d_2 payload; both fields start null.
 */
package app.tls.session;

import io.ktor.network.tls.TLSHandshakeType;

import wj.d_2;

public final class HandshakeRecord {

    public TLSHandshakeType handshakeType;
    public d_2 packet;
}
