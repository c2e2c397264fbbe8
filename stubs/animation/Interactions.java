// Stand-in for remember { MutableInteractionSource() } under the invented name
// animation.Interactions.rememberSource: makes the source and stores it in the current slot.
package animation;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public final class Interactions {
    public static MutableInteractionSource rememberSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
