// Stand-in for Compose UI's Rect(offset, size) builder under the decompiled name support.OffsetUtils
// (part of the Compose stand-in): a packed Offset and a packed Size to a Rect.
package support;

import o1.c_2;
import o1.d_2;
import o1.f_2;

public final class OffsetUtils {
    public static d_2 rectOf(long offset, long size) {
        return new d_2(new c_2(offset), new f_2(size));
    }
}
