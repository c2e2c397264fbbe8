package app.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.support.EntitlementRecords;
import paywall.billing.EntitlementRecord;
import paywall.billing.ReleaseRatchet;

/** No record is not entitled; a fresh record from the seeded ratchet is, until its key is two steps old. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheValidityCheckTest {
    @After
    public void clearRatchet() {
        ReleaseRatchet.SHARED.seed = null;
        ReleaseRatchet.SHARED.lastKey = null;
        ReleaseRatchet.SHARED.counter = 0;
    }

    @Test
    public void acceptsOnlyARecordSignedWithACurrentKey() throws Exception {
        CacheValidityCheck check = new CacheValidityCheck();
        assertEquals(Boolean.FALSE, check.invoke(null));

        ReleaseRatchet.SHARED.seed = new byte[] {4, 2};
        ReleaseRatchet.SHARED.advance();
        EntitlementRecord record = EntitlementRecords.create(1L);
        assertEquals(Boolean.TRUE, check.invoke(record));

        ReleaseRatchet.SHARED.advance();
        ReleaseRatchet.SHARED.advance();
        assertEquals(Boolean.FALSE, check.invoke(record));
    }
}
