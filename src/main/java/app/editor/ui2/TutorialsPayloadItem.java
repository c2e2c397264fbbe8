/*
 * Serializable tutorial record holding an id, a duration in seconds and a map of string links. Its
 * only constructor takes a presence mask and requires all three fields to have arrived; Companion
 * hands out the serializer.
 */
package app.editor.ui2;

import app.scroll.ChildSerializersLambda;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import snapshot.HashUtil;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class TutorialsPayloadItem {

    public static final TutorialsPayloadItemCompanion Companion =
            new TutorialsPayloadItemCompanion();
    /**
     * One slot per field, in declaration order. Only links has an entry: a Lazy built by ak.a_2.c
     * with PUBLICATION mode from ChildSerializersLambda(2).
     */
    public static final Lazy[] $childSerializers;

    public final String id;
    public final int durationSec;
    public final Map<String, String> links;

    static {
        ChildSerializersLambda childSerializers =
                new ChildSerializersLambda(2);
        $childSerializers = new Lazy[]{
                null,
                null,
                ak.a_2.c(LazyThreadSafetyMode.PUBLICATION, childSerializers)
        };
    }

    public TutorialsPayloadItem(int seen, String id, int durationSec, Map links) {
        // Each field owns one bit: id 1, durationSec 2, links 4, and all must be set. Example:
        // seen = 5 gives 5 & 7 = 5, not 7, so the missing durationSec raises a missing-field
        // exception.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen, 7, TutorialsPayloadItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.durationSec = durationSec;
        this.links = links;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TutorialsPayloadItem)) return false;
        TutorialsPayloadItem other = (TutorialsPayloadItem) o;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (durationSec != other.durationSec) return false;
        if (!Intrinsics.areEqual(links, other.links)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id and links are dereferenced here, so both are expected to be non-null.
        int result = id.hashCode() * 31;
        int combined = HashUtil.hashCombine(durationSec, result, 31);
        return links.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "TutorialsPayloadItem("
                + "id=" + id
                + ", durationSec=" + durationSec
                + ", links=" + links
                + ")";
    }
}
