package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import paywall.billing.EntitlementRecord;
import paywall.billing.ParsedStamp;
import paywall.billing.ReleaseRatchet;

/**
 * Without a purchase no stamp can be issued or verified; a stamp issued from a seeded ratchet
 * verifies only against the current or previous key and only unaltered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntitlementStampTest {
    @After
    public void clearRatchet() {
        ReleaseRatchet.SHARED.seed = null;
        ReleaseRatchet.SHARED.lastKey = null;
        ReleaseRatchet.SHARED.counter = 0;
    }

    @Test
    public void stampsNeedASeededRatchetAndAFreshUnalteredBody() throws Exception {
        ReleaseRatchet ratchet = ReleaseRatchet.SHARED;
        assertThrows(IllegalStateException.class, () -> EntitlementRecords.create(0L));

        ratchet.seed = new byte[] {7, 7, 7};
        ratchet.advance();
        EntitlementRecord record = EntitlementRecords.create(1234L);
        ParsedStamp stamp = StampCodec.parseStamp(record.signature);
        assertEquals(3, stamp.state);
        assertEquals(ClockSource.id(), stamp.sourceId);
        assertArrayEquals(stamp.digest, StampCodec.computeStampDigest(stamp));

        byte[] altered = record.signature.clone();
        altered[10] ^= 1;
        ParsedStamp forged = StampCodec.parseStamp(altered);
        assertFalse(Arrays.equals(forged.digest, StampCodec.computeStampDigest(forged)));

        ratchet.advance();
        assertArrayEquals(stamp.digest, StampCodec.computeStampDigest(stamp));
        ratchet.advance();
        assertNull(StampCodec.computeStampDigest(stamp));

        ratchet.seed = null;
        assertNull(StampCodec.computeStampDigest(stamp));
    }
}
