package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A bottom sheet under the name the tutorials sheet (Tutorial) extends: a SheetState. */
public abstract class ActionFactory extends SheetState {

    public ActionFactory(Function3 content, Function1 callback, int mask) {
        super(content, callback, mask);
    }
}
