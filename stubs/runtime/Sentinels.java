// Stand-in for Composer.Empty under the invented name runtime.Sentinels.empty.
package runtime;

import androidx.compose.runtime.Composer;

public final class Sentinels {
    public static final Object empty = Composer.Companion.getEmpty();
}
