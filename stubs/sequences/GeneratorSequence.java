// Stand-in for kotlin.sequences' GeneratorSequence (internal; generateSequence(seed, next) builds
// it) under the name FormatUtils builds; the first argument is not read. As the library's: the
// seed function gives the first item, the next function each following one, null ends it.
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class GeneratorSequence implements Sequence {
    public final Function0 getInitialValue;
    public final Function1 getNextValue;

    public GeneratorSequence(int unused, Function0 getInitialValue, Function1 getNextValue) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // -2: not started, 0: nextItem was handed out, -1: none left, 1: nextItem is next.
            int state = -2;
            Object nextItem;

            private void calcNext() {
                nextItem = state == -2 ? getInitialValue.invoke() : getNextValue.invoke(nextItem);
                state = nextItem == null ? -1 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state == -2 || state == 0) {
                    calcNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state == -2 || state == 0) {
                    calcNext();
                }
                if (state == -1) {
                    throw new NoSuchElementException();
                }
                Object result = nextItem;
                state = 0;
                return result;
            }
        };
    }
}
