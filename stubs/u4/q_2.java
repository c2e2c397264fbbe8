// Stands in for media3 NetworkTypeObserver under its R8 name (DispatchTask kinds 5 and 6): a the
// executor callbacks run on, c(networkType) updates the type.
package u4;

import java.util.concurrent.Executor;

public class q_2 {
    public Executor a;
    public int type;

    public void c(int networkType) {
        this.type = networkType;
    }
}
