/*
 * Splits a character sequence into lines ending at \n, \r or \r\n, and yields each line without
 * its delimiter. hasNext finds the next delimiter from start and caches it in state, end and
 * nextIndex. next consumes that result and moves start past the delimiter. Empty input yields one
 * empty line, and a trailing delimiter yields a final empty line.
 */
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public int end;
    // Length of the delimiter after the current line, or -1 once the input is exhausted
    public int nextIndex;
    public int start;
    public final CharSequence string;
    /**
     * 0 means no line is pending, 1 means a line was found but not yet taken, and 2 means the
     * input is used up.
     */
    public int state;

    public LineIterator(CharSequence string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.string = string;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        // Starts as 2 for \r\n and drops to 1 for a lone \n or \r; e.g. "a\r\nb" gives end 1 and
        // nextIndex 2, so the next line starts at 3.
        int delimiterLength = 2;
        if (this.nextIndex < 0) {
            this.state = 2;
            return false;
        }
        int lineEnd = this.string.length();
        int index = this.start;
        int length = this.string.length();

        while (true) {
            if (index >= length) {
                // A last line with no delimiter sets nextIndex to -1, so the following hasNext
                // returns false.
                delimiterLength = -1;
                break;
            }
            char ch = this.string.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int afterIndex = index + 1;
            if (ch != '\r' || afterIndex >= this.string.length() || this.string.charAt(afterIndex) != '\n') {
                delimiterLength = 1;
            }
            lineEnd = index;
            break;
        }

        this.state = 1;
        this.nextIndex = delimiterLength;
        this.end = lineEnd;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int lineEnd = this.end;
        int lineStart = this.start;
        this.start = this.nextIndex + lineEnd;
        return this.string.subSequence(lineStart, lineEnd).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
