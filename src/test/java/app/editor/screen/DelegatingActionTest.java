package app.editor.screen;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

/** Kind 1 runs the pair's second value; any other kind hands back the pair as a list. */
public class DelegatingActionTest {
    @Test
    public void runsTheHeldActionOrUnwrapsThePair() {
        AtomicInteger runs = new AtomicInteger();
        Function0 action = () -> { runs.incrementAndGet(); return Unit.INSTANCE; };
        Pair pair = new Pair("icon", action);
        assertEquals(Unit.INSTANCE, new DelegatingAction(pair, 1).invoke());
        assertEquals(1, runs.get());
        assertEquals(Arrays.asList("icon", action), new DelegatingAction(pair, 2).invoke());
    }
}
