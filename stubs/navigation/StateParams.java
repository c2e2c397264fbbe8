// Stand-in for the item list of Decompose's ChildrenNavigator (its `items`, private in the library),
// which the navigator's inlined destroy callback (LifecycleObserverAdapter kind 1) walks: the
// children as com.arkivanov.decompose.router.children.ChildItem, in navigation order.
package navigation;

import java.util.ArrayList;

public final class StateParams {
    public final ArrayList children = new ArrayList();
}
