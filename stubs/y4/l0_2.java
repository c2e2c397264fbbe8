// Stands in for a media3 effect video-frame-processor internal under its R8 name (DispatchTask
// kinds 13 and 15): d the listener holder, e the executor tasks run on.
package y4;

import java.util.concurrent.Executor;

public class l0_2 {
    public y4.a_2.Listeners d;
    public Executor e;
}
