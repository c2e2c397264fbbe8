/*
 * Defines the app's single color scheme and the composable wrapper that applies it. The scheme is
 * an l0_2 built once in the static initializer from a few literal colors and many constants from
 * w0.d_2. themedContent passes that scheme, AppTypography.typography and the caller's content to
 * j1_2.b, and applyTheme forwards to themedContent unchanged.
 */
package theme;

import androidx.compose.material3.e_2;
import androidx.compose.material3.j1_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;

public abstract class AppColors {
    public static final l0_2 colorScheme;

    static {
        // Each literal is a packed ARGB value for ColorKt.Color; all of them are at least
        // 0xFF000000, so every literal color here is fully opaque.
        long primary = ColorKt.Color(4293321442L);
        ProvidableCompositionLocal compositionLocal = m0_2.a;
        long primaryContainer = w0.d_2.w;
        long onPrimaryContainer = w0.d_2.i;
        long inversePrimary = w0.d_2.d;
        long secondary = ColorKt.Color(4280129893L);
        // onSecondary reuses the same literal as primary.
        long onSecondary = ColorKt.Color(4293321442L);
        long secondaryContainer = w0.d_2.A;
        long onSecondaryContainer = w0.d_2.l;
        long tertiary = ColorKt.Color(4291055631L);
        long onTertiary = w0.d_2.q;
        long tertiaryContainer = w0.d_2.K;
        long onTertiaryContainer = w0.d_2.r;
        long background = ColorKt.Color(4279638041L);
        long onBackground = w0.d_2.f;
        long surface = ColorKt.Color(4280098592L);
        long onSurface = w0.d_2.o;
        long surfaceVariant = w0.d_2.J;
        long onSurfaceVariant = w0.d_2.p;
        long inverseSurface = w0.d_2.e;
        // onPrimary is built late here but is still passed as the second constructor argument;
        // argument order, not declaration order, decides each color's slot.
        long onPrimary = ColorKt.Color(4280032031L);
        long inverseOnSurface = w0.d_2.c;
        long error = w0.d_2.a;
        long onError = w0.d_2.g;
        long errorContainer = w0.d_2.b;
        long onErrorContainer = w0.d_2.h;
        long outline = w0.d_2.u;
        long outlineVariant = w0.d_2.v;
        long scrim = w0.d_2.z;
        long surfaceBright = ColorKt.Color(4281020207L);
        long surfaceContainer = w0.d_2.I;
        long surfaceContainerHigh = w0.d_2.D;
        long surfaceContainerHighest = w0.d_2.E;
        long surfaceContainerLow = w0.d_2.F;
        long surfaceContainerLowest = w0.d_2.G;
        long surfaceDim = w0.d_2.H;
        long primaryFixed = w0.d_2.x;
        long primaryFixedDim = w0.d_2.y;
        long onPrimaryFixed = w0.d_2.j;
        long onPrimaryFixedVariant = w0.d_2.k;
        long secondaryFixed = w0.d_2.B;
        long secondaryFixedDim = w0.d_2.C;
        long onSecondaryFixed = w0.d_2.m;
        long onSecondaryFixedVariant = w0.d_2.n;
        long tertiaryFixed = w0.d_2.L;
        long tertiaryFixedDim = w0.d_2.M;
        long onTertiaryFixed = w0.d_2.s;
        // primary fills two slots, the 1st argument and the 20th, between onSurfaceVariant and
        // inverseSurface; the last argument comes straight from w0.d_2.t.
        colorScheme = new l0_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, w0.d_2.t);
    }

    public static final void themedContent(final androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int changed) {
        composer.c0(-200056285);
        // Skips the body when the inputs are unchanged
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            j1_2.b(colorScheme, null, AppTypography.typography, content, composer, 3462);
        } else {
            composer.V();
        }
        // Only when composer.t() returns a scope does it receive an e_2 built from the same
        // content and changed that this call got.
        RecomposeScopeImpl recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new e_2(content, changed, 4);
        }
    }

    /** themedContent under the name the root content calls it by. */
    public static final void applyTheme(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        themedContent(content, composer, changed);
    }
}
