// Stand-in for Decompose's children SavedState (com.arkivanov.decompose.router.children.SavedState,
// package-private in the library): the saved navigation state and the saved state of each child.
package states;

import com.arkivanov.essenty.statekeeper.SerializableContainer;

import java.util.List;

public final class ValueSet {
    public final SerializableContainer navState;
    public final List childState;

    public ValueSet(SerializableContainer navState, List childState) {
        this.navState = navState;
        this.childState = childState;
    }
}
