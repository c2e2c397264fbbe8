/*
 * Immutable description of one TLS cipher suite: its wire code, names, key-exchange type, JDK
 * cipher transformation, key, IV and tag sizes, MAC, hash, signature algorithm and cipher mode.
 * The full constructor stores every value and derives the key and MAC sizes in bytes. The shorter
 * constructor fills in AES-GCM values and delegates to it. equals, hashCode and toString cover the
 * fourteen constructor fields, so two suites built from the same arguments compare equal and hash
 * alike.
 */
package app.tls.session;

import io.ktor.network.tls.CipherType;
import io.ktor.network.tls.SecretExchangeType;
import io.ktor.network.tls.extensions.HashAlgorithm;
import io.ktor.network.tls.extensions.SignatureAlgorithm;

import snapshot.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import t.DrawContextUtil;

public final class CipherSuite {
    /**
     * Held as a signed short, so codes above 0x7FFF read back negative: 0xC02F is held and printed
     * as -16337, and masking with 0xFFFF recovers 49199.
     */
    public final short code;
    public final String name;
    public final String openSSLName;
    public final SecretExchangeType exchangeType;
    public final String jdkCipherName;
    public final int keyStrength;
    public final int fixedIvLength;
    public final int ivLength;
    public final int cipherTagSizeInBytes;
    public final String macName;
    public final int macStrength;
    public final HashAlgorithm hash;
    public final SignatureAlgorithm signatureAlgorithm;
    public final CipherType cipherType;
    /**
     * Computed once from the bit strengths and left out of equals, hashCode and toString, since
     * they follow from keyStrength and macStrength.
     */
    public final int keyStrengthBytes;
    public final int macStrengthBytes;

    public CipherSuite(short code, String name, String openSSLName, SecretExchangeType exchangeType, String jdkCipherName, int keyStrength, int fixedIvLength, int ivLength, int cipherTagSizeInBytes, String macName, int macStrength, HashAlgorithm hash, SignatureAlgorithm signatureAlgorithm, CipherType cipherType) {
        this.code = code;
        this.name = name;
        this.openSSLName = openSSLName;
        this.exchangeType = exchangeType;
        this.jdkCipherName = jdkCipherName;
        this.keyStrength = keyStrength;
        this.fixedIvLength = fixedIvLength;
        this.ivLength = ivLength;
        this.cipherTagSizeInBytes = cipherTagSizeInBytes;
        this.macName = macName;
        this.macStrength = macStrength;
        this.hash = hash;
        this.signatureAlgorithm = signatureAlgorithm;
        this.cipherType = cipherType;
        // Integer division truncates: 128 bits gives 16 bytes and 256 gives 32, while a strength
        // that is not a multiple of 8 loses its remainder (100 gives 12).
        this.keyStrengthBytes = keyStrength / 8;
        // Under the AEAD defaults macStrength is 0, so this is 0 too.
        this.macStrengthBytes = macStrength / 8;
    }

    /**
     * AES-GCM shorthand that fixes transformation AES/GCM/NoPadding, a 4-byte fixed IV, a 12-byte
     * IV, a 16-byte tag, MAC name AEAD with strength 0, and CipherType.GCM; only code, names,
     * exchange type, key strength, hash and signature algorithm vary.
     */
    public CipherSuite(short code, String name, String openSSLName, SecretExchangeType exchangeType, int keyStrength, HashAlgorithm hash, SignatureAlgorithm signatureAlgorithm) {
        this(code, name, openSSLName, exchangeType, "AES/GCM/NoPadding", keyStrength, 4, 12, 16, "AEAD", 0, hash, signatureAlgorithm, CipherType.GCM);
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks fields in declaration order and stops at the first mismatch; strings go through
        // Intrinsics.areEqual, which treats two nulls as equal, while enum fields compare by
        // identity.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CipherSuite)) {
            return false;
        }
        CipherSuite other = (CipherSuite) obj;
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openSSLName, other.openSSLName)) {
            return false;
        }
        if (this.exchangeType != other.exchangeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jdkCipherName, other.jdkCipherName)) {
            return false;
        }
        if (this.keyStrength != other.keyStrength) {
            return false;
        }
        if (this.fixedIvLength != other.fixedIvLength) {
            return false;
        }
        if (this.ivLength != other.ivLength) {
            return false;
        }
        if (this.cipherTagSizeInBytes != other.cipherTagSizeInBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macName, other.macName)) {
            return false;
        }
        if (this.macStrength != other.macStrength) {
            return false;
        }
        if (this.hash != other.hash) {
            return false;
        }
        if (this.signatureAlgorithm != other.signatureAlgorithm) {
            return false;
        }
        return this.cipherType == other.cipherType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with a multiplier of 31 per step; the enum
        // fields are dereferenced directly, so hashCode throws NullPointerException if
        // exchangeType, hash, signatureAlgorithm or cipherType is null.
        int withCode = Short.hashCode(this.code) * 31;
        int withName = DrawContextUtil.c(this.name, withCode, 31);
        int withOpenSSLName = DrawContextUtil.c(this.openSSLName, withName, 31);
        int withExchangeType = (this.exchangeType.hashCode() + withOpenSSLName) * 31;
        int withJdkCipherName = DrawContextUtil.c(this.jdkCipherName, withExchangeType, 31);
        int withKeyStrength = HashUtil.d(this.keyStrength, withJdkCipherName, 31);
        int withFixedIvLength = HashUtil.d(this.fixedIvLength, withKeyStrength, 31);
        int withIvLength = HashUtil.d(this.ivLength, withFixedIvLength, 31);
        int withTagSize = HashUtil.d(this.cipherTagSizeInBytes, withIvLength, 31);
        int withMacName = DrawContextUtil.c(this.macName, withTagSize, 31);
        int withMacStrength = HashUtil.d(this.macStrength, withMacName, 31);
        int withHash = (this.hash.hashCode() + withMacStrength) * 31;
        int withSignature = (this.signatureAlgorithm.hashCode() + withHash) * 31;
        return this.cipherType.hashCode() + withSignature;
    }

    @Override
    public final String toString() {
        // Produces CipherSuite(code=..., name=..., ...), listing the constructor fields in
        // declaration order with code printed as a signed decimal.
        StringBuilder sb = new StringBuilder("CipherSuite(code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", openSSLName=");
        sb.append(this.openSSLName);
        sb.append(", exchangeType=");
        sb.append(this.exchangeType);
        sb.append(", jdkCipherName=");
        sb.append(this.jdkCipherName);
        sb.append(", keyStrength=");
        sb.append(this.keyStrength);
        sb.append(", fixedIvLength=");
        sb.append(this.fixedIvLength);
        sb.append(", ivLength=");
        sb.append(this.ivLength);
        sb.append(", cipherTagSizeInBytes=");
        sb.append(this.cipherTagSizeInBytes);
        sb.append(", macName=");
        sb.append(this.macName);
        sb.append(", macStrength=");
        sb.append(this.macStrength);
        sb.append(", hash=");
        sb.append(this.hash);
        sb.append(", signatureAlgorithm=");
        sb.append(this.signatureAlgorithm);
        sb.append(", cipherType=");
        sb.append(this.cipherType);
        sb.append(')');
        return sb.toString();
    }
}
