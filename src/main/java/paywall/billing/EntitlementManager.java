/*
 * Turns the latest purchase in a list into published entitlement state and a freshly seeded
 * ReleaseRatchet. processPurchases cancels the previous refreshJob and picks the purchase whose
 * a() is largest. It clears the ratchet and both flows when there is no purchase or its
 * purchaseState is 4. Otherwise it proceeds only if BillingClock shows a check started on this
 * same thread at most 4000 ms ago: it packs a payload, tags it with HashSalt, reads it back,
 * checks it and seeds the ratchet. It then publishes a Date and calls refreshEntitlement, which
 * advances the ratchet and publishes an EntitlementRecord.
 */
package paywall.billing;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.SystemClock;

import app.support.AppContext;
import app.support.EntitlementRecords;
import app.support.PackageVersion;
import app.video.AppScope;
import app.video.TaskSuspend;

import com.android.billingclient.api.Purchase;
import com.lanvavia.LanvaviaApp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class EntitlementManager {
    /**
     * Replaced only on paths that reach the end of processPurchases' try block; the two early
     * returns leave the cancelled job in place.
     */
    public static kotlinx.coroutines.Job refreshJob;
    /**
     * Holds the Date built from the chosen purchase's a(), or null after a reset;
     * refreshEntitlement turns it into the record's timestamp.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow entitlementFlow = fl.p_2.c(null);
    public static final kotlinx.coroutines.flow.MutableStateFlow refreshFlow = fl.p_2.c(null);
    /**
     * This and the next three fields are the same object as refreshFlow, so a value set through
     * any one is seen through all five.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow<EntitlementRecord> activeFlow = refreshFlow;
    public static final kotlinx.coroutines.flow.MutableStateFlow<EntitlementRecord> licenseFlow = refreshFlow;
    public static final kotlinx.coroutines.flow.MutableStateFlow<EntitlementRecord> subscription = refreshFlow;
    public static final kotlinx.coroutines.flow.MutableStateFlow<EntitlementRecord> state = refreshFlow;

    public static void processPurchases(List purchases) {
        try {
            ReleaseRatchet ratchet = ReleaseRatchet.SHARED;
            kotlinx.coroutines.Job cancellableContinuation = refreshJob;
            // Done before any early return, so even a call that ends without launching a new job
            // stops the old one.
            if (cancellableContinuation != null) cancellableContinuation.cancel((java.util.concurrent.CancellationException) null);
            // Cleared up front: when no handshake is built, refreshFlow stays null while
            // entitlementFlow keeps its previous value.
            refreshFlow.setValue(null);

            // Pick the purchase with the latest purchase time
            Iterator it = ((Iterable) purchases).iterator();
            // Only a strictly larger a() replaces the pick, so ties go to the earlier element:
            // values 5, 9, 9 select the first 9; an empty list leaves latest null.
            Object latest;
            if (!it.hasNext()) {
                latest = null;
            } else {
                latest = it.next();
                if (it.hasNext()) {
                    long latestTime = ((Purchase) latest).a();
                    do {
                        Object next = it.next();
                        long time = ((Purchase) next).a();
                        if (latestTime < time) {
                            latest = next;
                            latestTime = time;
                        }
                    } while (it.hasNext());
                }
            }

            Purchase highest = (Purchase) latest;
            // With no purchase, the reset runs and the method returns before a new refreshJob is
            // launched.
            if (highest == null) {
                ratchet.seed = null;
                ratchet.lastKey = null;
                ratchet.counter = 0;
                entitlementFlow.setValue(null);
                refreshFlow.setValue(null);
                return;
            }

            // A purchase without this field counts as state 1, so it takes the handshake branch
            // rather than the reset.
            int purchaseState = highest.c.optInt("purchaseState", 1);
            // State 4 resets like an empty list but, unlike it, falls through to launch a new
            // refreshJob.
            if (purchaseState == 4) {
                ratchet.seed = null;
                ratchet.lastKey = null;
                ratchet.counter = 0;
                entitlementFlow.setValue(null);
                refreshFlow.setValue(null);
            } else {
                // Build a signed handshake payload only when the billing check ran on this thread less than 4 s ago
                ClockSource sessionClock = null;
                long checkId = BillingClock.lastCheckStart.get();
                // A lastCheckStart of -1 or a different calling thread leaves sessionClock null.
                if (checkId >= 0L && Thread.currentThread().getId() == BillingClock.ownerThreadId) {
                    long elapsedTime = SystemClock.elapsedRealtime() - checkId;
                    // Inclusive bound: a check started 4000 ms ago passes, 4001 ms does not.
                    if (elapsedTime <= 4000L) {
                        LanvaviaApp app = LanvaviaApp.instance;
                        PackageInfo packageInfo = AppContext.get().getPackageManager()
                                .getPackageInfo(AppContext.get().getPackageName(), 134217728);
                        SigningInfo signingInfo = packageInfo.signingInfo;
                        Intrinsics.checkNotNull(signingInfo);
                        Signature[] signatures = signingInfo.getApkContentsSigners();
                        Intrinsics.checkNotNullExpressionValue(signatures, "getApkContentsSigners(...)");

                        Signature signature = (Signature) bk.l_2.u(signatures);
                        byte[] sigBytes = signature.toByteArray();

                        // The SHA-256 digest is 32 bytes, so its Base64 text is 44 characters.
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        byte[] hash = instance.digest(sigBytes);
                        String packageSig = Base64.getEncoder().encodeToString(hash);
                        Intrinsics.checkNotNullExpressionValue(packageSig, "encodeToString(...)");

                        int packageVersion = PackageVersion.get();
                        long elapsedRealtime = SystemClock.elapsedRealtime();

                        JSONObject json = highest.c;
                        // Reads "token" and falls back to "purchaseToken"; a token of zero bytes
                        // later fails the tokenLen > 0 check and leaves the ratchet unseeded.
                        String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                        Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");

                        Charset charset = Charsets.UTF_8;
                        byte[] tokenBytes = purchaseToken.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(tokenBytes, "getBytes(...)");
                        byte[] sigStrBytes = packageSig.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(sigStrBytes, "getBytes(...)");

                        // 42 covers the fixed fields (int, four longs, int, first short) and 2 the
                        // second short; a 100-byte token and the 44-byte signature text give 42 +
                        // 2 + 100 + 44 = 188 bytes.
                        ByteBuffer buffer = ByteBuffer.allocate(tokenBytes.length + 2 + 42 + sigStrBytes.length);
                        buffer.order(ByteOrder.LITTLE_ENDIAN);

                        // Field order and little-endian order must match the reads below; lengths
                        // are shorts, so each variable field can hold at most 32767 bytes.
                        buffer.putInt(1);
                        buffer.putLong(BillingClock.sessionNonce);
                        // lastCheckStart is read again rather than reusing checkId, so if it
                        // changed since the window check, the newer value is stored.
                        buffer.putLong(BillingClock.lastCheckStart.get());
                        buffer.putLong(elapsedRealtime);
                        buffer.putLong(BillingClock.ownerThreadId);
                        buffer.putInt(packageVersion);
                        buffer.putShort((short) tokenBytes.length);
                        buffer.put(tokenBytes);
                        buffer.putShort((short) sigStrBytes.length);
                        buffer.put(sigStrBytes);

                        byte[] payload = buffer.array();
                        byte[] shuffledHash = HashSalt.hashWithShuffledSalt(payload);
                        sessionClock = new ClockSource(payload, shuffledHash);
                    }
                }
                // Without a handshake the method returns here, publishing no Date and launching no
                // new job.
                ClockSource currentClock = sessionClock;
                if (currentClock == null) {
                    return;
                }
                // Recomputes the tag over the stored payload with the same process salt and
                // compares it to the build-time tag; a mismatch skips reseeding.
                byte[] shuffledHash = HashSalt.hashWithShuffledSalt(currentClock.payload);
                if (Arrays.equals(shuffledHash, currentClock.digest)) {
                    // Reads fields back in the write order and byte order; any difference would
                    // misplace every later field.
                    ByteBuffer bb = ByteBuffer.wrap(currentClock.payload).order(ByteOrder.LITTLE_ENDIAN);
                    int version = bb.getInt();
                    long sessionNonce = bb.getLong();
                    long capturedStart = bb.getLong();
                    long capturedEnd = bb.getLong();
                    long threadId = bb.getLong();
                    int packageVersion = bb.getInt();

                    short tokenLen = bb.getShort();
                    byte[] tokenBytes = new byte[tokenLen];
                    bb.get(tokenBytes);

                    short sigLen = bb.getShort();
                    byte[] sigBytes = new byte[sigLen];
                    bb.get(sigBytes);

                    if (version == 1 && tokenLen > 0 && sigLen > 0 && capturedEnd >= capturedStart) {
                        long durationMs = capturedEnd - capturedStart;
                        // threadId > 0 excludes ownerThreadId's -1 default; the 5000 ms bound
                        // covers the span from the check start to the payload's build time.
                        if (durationMs <= 5000L && threadId > 0L) {
                            MessageDigest md = MessageDigest.getInstance("SHA-256");
                            md.update(sigBytes);

                            // Version is hashed big-endian: 0x01020304 becomes bytes 01 02 03 04.
                            byte[] intBytes = new byte[]{
                                    (byte) (packageVersion >>> 24),
                                    (byte) (packageVersion >>> 16),
                                    (byte) (packageVersion >>> 8),
                                    (byte) packageVersion
                            };
                            md.update(intBytes);

                            // A fresh ByteBuffer is big-endian, so the nonce is hashed in the
                            // opposite byte order to the payload.
                            byte[] longBytes = ByteBuffer.allocate(8).putLong(0, sessionNonce).array();
                            md.update(longBytes);

                            md.update(tokenBytes);
                            // The random bytes give two calls with identical inputs different
                            // seeds.
                            byte[] nonce = new byte[16];
                            new SecureRandom().nextBytes(nonce);
                            md.update(nonce);

                            // A new seed restarts the chain, so the next advance hashes counter
                            // bytes 00 00 00 00.
                            ratchet.seed = md.digest();
                            ratchet.lastKey = null;
                            ratchet.counter = 0;
                        }
                    }
                }

                // Reached whenever a handshake was built, whether or not its checks seeded the
                // ratchet.
                entitlementFlow.setValue(new Date(highest.a()));
                refreshEntitlement();
            }

            refreshJob = cl.d0_2.A(AppScope.scope, null, null, new TaskSuspend(2, null, 2), 3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void refreshEntitlement() {
        try {
            ReleaseRatchet ratchet = ReleaseRatchet.SHARED;
            // advance throws without a seed, so that case clears the flow instead.
            if (ratchet.seed != null) {
                Date valueDate = (Date) entitlementFlow.getValue();
                long rawTimestamp = (valueDate != null) ? valueDate.getTime() : 0L;

                // The ratchet moves on before the record is built, so it still advances if create
                // throws.
                ratchet.advance();

                EntitlementRecord record = EntitlementRecords.create(rawTimestamp);
                refreshFlow.setValue(record);
            } else {
                refreshFlow.setValue(null);
            }
        } catch (Throwable ignored) {
            refreshFlow.setValue(null);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original Throwable
        // leaves unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
