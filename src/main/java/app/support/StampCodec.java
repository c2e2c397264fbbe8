/*
 * Splits a stamp into its numeric fields, body and signature, and computes the SHA-256 digest that
 * a stamp body should match under the shared ReleaseRatchet. The salt is chosen by comparing the
 * stamp's ratchetVersion with the ratchet counter, and any failure yields null. The last five
 * methods only forward to these two.
 */
package app.support;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses stamps and computes their digest against the release ratchet.
 */
public abstract class StampCodec {

  public static final paywall.billing.ParsedStamp parseStamp(byte[] stamp) {
    Intrinsics.checkNotNullParameter(stamp, "$v$c$com-example-paywall-security-ProStamp$-stamp$0");
    // Little-endian layout: signature length (short), body, signature.
    ByteBuffer buffer2 = ByteBuffer.wrap(stamp).order(ByteOrder.LITTLE_ENDIAN);
    short signatureLength = buffer2.getShort();
    // The length is read as a signed short, so stored values above 32767 arrive negative and are
    // rejected. Any length longer than the bytes left is rejected as well.
    if (signatureLength < 0 || signatureLength > buffer2.remaining()) {
      throw new IllegalArgumentException("Invalid stamp signature length: " + signatureLength);
    }
    // The body is what remains besides the prefix and signature: a 100-byte stamp with
    // signatureLength 64 has a 100 - 2 - 64 = 34-byte body.
    byte[] bArr = new byte[stamp.length - 2 - signatureLength];
    buffer2.get(bArr);
    byte[] bArr2 = new byte[signatureLength];
    buffer2.get(bArr2);

    ByteBuffer buffer = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN);
    // The fields need 4 + 8 + 8 + 4 * 4 = 36 body bytes; a shorter body makes ByteBuffer throw
    // BufferUnderflowException.
    return new paywall.billing.ParsedStamp(buffer.getInt(), buffer.getLong(), buffer.getLong(), buffer.getInt(), buffer.getInt(), buffer.getInt(), buffer.getInt(), bArr, bArr2);
  }

  public static final byte[] computeStampDigest(paywall.billing.ParsedStamp stamp) {
    Object result;
    try {
      paywall.billing.ReleaseRatchet ratchet = paywall.billing.ReleaseRatchet.SHARED;
      int stampVersion = stamp.ratchetVersion;
      byte[] salt = ratchet.seed;
      if (salt == null) {
        throw new IllegalStateException("Release ratchet must be seeded via seedFrom(token)");
      }
      int currentVersion = ratchet.counter;
      // Only the current version or the one just before it is accepted: with counter 7, version 7
      // uses seed, 6 uses lastKey, and 5 or 8 returns null.
      if (stampVersion != currentVersion) {
        // A stamp from the previous version is checked against the previous seed.
        if (stampVersion == currentVersion - 1) {
          salt = ratchet.lastKey;
        } else {
          salt = null;
        }
      }
      if (salt == null) {
        return null;
      }
      byte[] bArr = stamp.body;
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      messageDigest.update(bArr);
      messageDigest.update(salt);
      messageDigest.update(bk.l_2.H(salt));
      result = messageDigest.digest();
      Intrinsics.checkNotNullExpressionValue(result, "digest(...)");
    } catch (Throwable th) {
      // Any Throwable here, including the unseeded-ratchet error, ends as a null return.
      result = kotlin.ResultKt.createFailure(th);
    }
    return (byte[]) (!(result instanceof kotlin.Result.Failure) ? result : null);
  }

  public static final paywall.billing.ParsedStamp decode(byte[] stamp) {
    return parseStamp(stamp);
  }

  public static final byte[] sign(paywall.billing.ParsedStamp stamp) {
    return computeStampDigest(stamp);
  }

  public static final paywall.billing.ParsedStamp parse(byte[] stamp) {
    return parseStamp(stamp);
  }

  public static final byte[] expectedSignature(paywall.billing.ParsedStamp stamp) {
    return computeStampDigest(stamp);
  }

  public static final byte[] computeDigest(paywall.billing.ParsedStamp stamp) {
    return computeStampDigest(stamp);
  }
}
