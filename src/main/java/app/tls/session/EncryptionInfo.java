/*
 * Value holder for the key material of a TLS key exchange: the server's public key and the
 * client's public and private keys. equals, hashCode and toString cover all three fields in the
 * same order.
 */
package app.tls.session;

import java.security.PrivateKey;
import java.security.PublicKey;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptionInfo {
    public final PublicKey serverPublic;
    public final PublicKey clientPublic;
    public final PrivateKey clientPrivate;

    public EncryptionInfo(PublicKey serverPublic, PublicKey clientPublic, PrivateKey clientPrivate) {
        this.serverPublic = serverPublic;
        this.clientPublic = clientPublic;
        this.clientPrivate = clientPrivate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptionInfo)) {
            return false;
        }
        EncryptionInfo other = (EncryptionInfo) obj;
        if (!Intrinsics.areEqual(this.serverPublic, other.serverPublic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientPublic, other.clientPublic)) {
            return false;
        }
        return Intrinsics.areEqual(this.clientPrivate, other.clientPrivate);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which is null-safe through Intrinsics.areEqual, this dereferences every
        // key, so all three must be non-null before hashing.
        int serverHash = this.serverPublic.hashCode() * 31;
        int clientHash = (this.clientPublic.hashCode() + serverHash) * 31;
        return this.clientPrivate.hashCode() + clientHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EncryptionInfo(serverPublic=");
        sb.append(this.serverPublic);
        sb.append(", clientPublic=");
        sb.append(this.clientPublic);
        sb.append(", clientPrivate=");
        sb.append(this.clientPrivate);
        sb.append(')');
        return sb.toString();
    }
}
