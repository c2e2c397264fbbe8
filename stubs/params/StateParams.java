// Stand-in for Decompose's ChildrenNavigator (com.arkivanov.decompose.router.children; its items are
// private in the library) as the inlined children() code reads it: value the navigation state, items
// the children (ChildItem.Created or ChildItem.Destroyed) in navigation order.
package params;

import java.util.ArrayList;

public final class StateParams {
    public Object value;
    public final ArrayList items = new ArrayList();

    public StateParams(Object value) {
        this.value = value;
    }
}
