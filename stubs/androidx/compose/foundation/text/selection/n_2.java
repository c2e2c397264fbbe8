// Stand-in for Compose foundation's OffsetProvider under the decompiled name n_2: a = provide, the
// packed Offset of a selection handle or magnifier.
package androidx.compose.foundation.text.selection;

public interface n_2 {
    long a();
}
