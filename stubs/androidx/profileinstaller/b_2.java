package androidx.profileinstaller;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for an R8-merged Compose foundation drag node under androidx.profileinstaller's
 * package name (EditorTaskLambda variant 6, EditorTasks): {@code b} its scroll controller, {@code e}
 * the Density, {@code f} the channel of drag events, {@code g} the running drag job; {@code a}
 * handles one drag event between the minimum and maximum distances. The stand-in moves nothing.
 */
public class b_2 {
    public Object b;
    public Object e;
    public Object f;
    public Object g;

    public static Object a(b_2 node, Object scroller, Object event, float minPx, float maxPx, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
