/*
 * Computes a SHA-256 tag over bytes wrapped in a 32-byte random salt made once per class load, so
 * tags match only within the same process. EntitlementManager uses it to tag, then re-check, its
 * handshake payload.
 */
package paywall.billing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class HashSalt {
    /**
     * Filled once from SecureRandom when the class initializes and shared by every call.
     */
    public static final byte[] salt;

    static {
        byte[] randomBytes = new byte[32];
        new SecureRandom().nextBytes(randomBytes);
        salt = randomBytes;
    }

    // SHA-256 over salt, input and the reversed salt
    public static byte[] hashWithShuffledSalt(byte[] input) throws NoSuchAlgorithmException {
        byte[] saltCopy = Arrays.copyOf(salt, salt.length);
        Intrinsics.checkNotNullExpressionValue(saltCopy, "copyOf(...)");

        // For 32 bytes n is 15: i runs 0 to 15 while j runs 31 down to 16, so 16 swaps fully
        // reverse the copy and the shared salt is untouched.
        int n = saltCopy.length / 2 - 1;
        if (n >= 0) {
            int i = 0;
            int j = saltCopy.length - 1;
            while (true) {
                byte temp = saltCopy[i];
                saltCopy[i] = saltCopy[j];
                saltCopy[j] = temp;
                j--;
                if (i == n) break;
                i++;
            }
        }

        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(salt);
        md.update(input);
        md.update(saltCopy);

        byte[] digest = md.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return digest;
    }
}
