package paywall.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

/** The release ratchet stays closed until a purchase seeds it, then derives each key from the last. */
public class ReleaseRatchetTest {
    @Test
    public void refusesUnseededAndRatchetsSeededKeys() throws Exception {
        ReleaseRatchet ratchet = new ReleaseRatchet();
        assertThrows(IllegalStateException.class, ratchet::advance);

        byte[] seed = {1, 2, 3};
        ratchet.seed = seed;
        ratchet.advance();
        assertArrayEquals(seed, ratchet.lastKey);
        assertEquals(1, ratchet.counter);
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(seed);
        md.update(new byte[] {0, 0, 0, 0});
        assertArrayEquals(md.digest(), ratchet.seed);

        byte[] first = ratchet.seed;
        ratchet.advance();
        assertArrayEquals(first, ratchet.lastKey);
        assertFalse(Arrays.equals(first, ratchet.seed));
    }
}
