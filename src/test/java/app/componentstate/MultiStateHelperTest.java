package app.componentstate;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The serial executor variant runs queued tasks one at a time, in the order they were enqueued. */
public class MultiStateHelperTest {
    @Test
    public void enqueuedTasksRunOneAtATimeInOrder() {
        MultiStateHelper helper = new MultiStateHelper(7);
        List<Runnable> submitted = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        helper.enqueue(() -> ran.add("first"), submitted::add);
        helper.enqueue(() -> ran.add("second"), submitted::add);
        // Only the first task reaches the executor until it has run.
        assertEquals(1, submitted.size());
        submitted.get(0).run();
        assertEquals(2, submitted.size());
        submitted.get(1).run();
        assertEquals(List.of("first", "second"), ran);
    }
}
