/*
 * Holds two helpers. parseStatusLine splits an HTTP/1.x or ICY status line into protocol,
 * three-digit code and message, throwing ProtocolException on any mismatch. copyBuffer turns a
 * ResultSource's segment chain into a ResultBox carrying the chain, its summed length and the
 * source's pool.
 */
package app.core;

import java.net.ProtocolException;

import buffer.ResultBox;
import buffer.ResultSource;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import pool.SegmentPool;
import segment.Segment;
import text.StringChecks;

public abstract class StatusLineParser {
    // Accepts "HTTP/1.x <code> <message>" or "ICY <code> <message>"; the message is optional.
    public static androidx.compose.foundation.text.selection.l_2 parseStatusLine(String statusLine) throws ProtocolException {
        Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        boolean isHttp1 = StringChecks.startsWith(statusLine, "HTTP/1.", false);
        Protocol protocol = Protocol.HTTP_1_0;
        int codeStart;
        if (isHttp1) {
            int length = statusLine.length();
            // For HTTP/1.x the code starts after the nine characters of the version and a space,
            // so index 8 must be that space.
            codeStart = 9;
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // The minor version digit picks HTTP_1_1 for '1', keeps HTTP_1_0 for '0' and rejects
            // anything else, such as "HTTP/1.2 200".
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = Protocol.HTTP_1_1;
            }
        } else {
            if (!StringChecks.startsWith(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // ICY lines keep protocol HTTP_1_0 and start the code right after "ICY ".
            codeStart = 4;
        }
        int length = statusLine.length();
        int codeEnd = codeStart + 3;
        // Three characters must follow the code start; "HTTP/1.1 20" has length 11, below codeEnd
        // 12, and fails here.
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            String codeText = statusLine.substring(codeStart, codeEnd);
            Intrinsics.checkNotNullExpressionValue(codeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            code = Integer.parseInt(codeText);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message;
        // Example: "HTTP/1.1 404 Not Found" gives code 404 from indices 9-11, a space at index 12
        // and message "Not Found" from index 13. "ICY 200" has length 7, equal to codeEnd, so its
        // message is empty.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
            Intrinsics.checkNotNullExpressionValue(message, "this as java.lang.String).substring(startIndex)");
        } else {
            message = "";
        }
        return new androidx.compose.foundation.text.selection.l_2(protocol, code, message);
    }

    public static final ResultBox copyBuffer(ResultSource resultSource) {
        Intrinsics.checkNotNullParameter(resultSource, "<this>");
        Segment segment = resultSource.head;
        // An absent head counts as Segment.EMPTY and yields ResultBox.EMPTY.
        if (segment == null) {
            segment = Segment.EMPTY;
        }
        if (segment == Segment.EMPTY) {
            return ResultBox.EMPTY;
        }
        ResultBox resultBox = ResultBox.EMPTY;
        Intrinsics.checkNotNullParameter(segment, "<this>");
        // Starting from head.next(), each step links the current segment to the next() of the
        // segment reached by walking prev() back from the head, until prev() returns null. The
        // chain from head.next() and its summed length then go into the ResultBox with the
        // source's pool.
        Segment curr = segment.next();
        Segment curr2 = segment.prev();
        if (curr2 != null) {
            Segment segmentCurr = curr;
            while (true) {
                Segment next = curr2.next();
                segmentCurr.link(next);
                curr2 = curr2.prev();
                if (curr2 == null) {
                    break;
                }
                segmentCurr = next;
            }
        }
        SegmentPool pool = resultSource.pool;
        Intrinsics.checkNotNullParameter(pool, "pool");
        long size = RangeChecks.sumChainLength(curr);
        return new ResultBox(curr, size, pool);
    }
}
