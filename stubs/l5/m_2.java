// Stands in for a media3 transformer/effect listener entry under its R8 name (DispatchTask kind
// 15): g the listener, h the executor it is notified on.
package l5;

import java.util.concurrent.Executor;

public class m_2 {
    public z_2 g;
    public Executor h;
}
