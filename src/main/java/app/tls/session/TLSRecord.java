/*
 * Immutable TLS record holding its type, protocol version and d_2 payload. Both constructors
 * reject null arguments, and the shorter one fixes the version to TLS12.
 */
package app.tls.session;

import io.ktor.network.tls.TLSRecordType;
import io.ktor.network.tls.TLSVersion;

import kotlin.jvm.internal.Intrinsics;

import wj.d_2;

public final class TLSRecord {

    public final TLSRecordType type;
    public final TLSVersion version;
    public final d_2 packet;

    public TLSRecord(TLSRecordType type, TLSVersion version, d_2 packet) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(packet, "packet");
        this.type = type;
        this.version = version;
        this.packet = packet;
    }

    public TLSRecord(TLSRecordType type, d_2 packet) {
        this(type, TLSVersion.TLS12, packet);
    }
}
