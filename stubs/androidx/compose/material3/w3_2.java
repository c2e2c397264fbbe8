// Stand-in for Material 3's TextButton and MaterialTheme accessors under the decompiled name
// w3_2: j is TextButton with its defaults mask (bit 1 modifier, bit 2 enabled; shape, colours and
// border take the stand-in's defaults), k and l read MaterialTheme's colour scheme and typography,
// d is the snackbar host's FadeInFadeOutWithScale (composes the content for the shown snackbar).
// b is Button and e IconButton (the same way, for SheetLambda), a AlertDialog (SheetLambda's info
// dialog; the colours, elevation and properties take the stand-in's defaults).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class w3_2 {
    private w3_2() {
    }

    public static void d(u5 current, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        if (current != null) {
            content.invoke(current, composer, changed & 0xe);
        }
    }

    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Function3 content, Composer composer, int changed, int defaults) {
        int passed = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7);
        if ((defaults & (1 << 1)) != 0 || modifier == null) {
            passed |= 1 << 1;
        }
        if ((defaults & (1 << 2)) != 0) {
            passed |= 1 << 2;
        }
        WidgetsKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, content, composer, 0, passed);
    }

    public static l0_2 k(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 0);
    }

    public static q7_2 l(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 0);
    }

    /** Button (onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        int passed = (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7);
        if ((defaults & (1 << 1)) != 0 || modifier == null) {
            passed |= 1 << 1;
        }
        if ((defaults & (1 << 2)) != 0) {
            passed |= 1 << 2;
        }
        if (!(shape instanceof androidx.compose.ui.graphics.Shape)) {
            passed |= 1 << 3;
        }
        WidgetsKt.Button(onClick, modifier, enabled, shape instanceof androidx.compose.ui.graphics.Shape ? (androidx.compose.ui.graphics.Shape) shape : null,
                null, null, null, null, content, composer, 0, passed);
    }

    /** IconButton (onClick, modifier, enabled, colors, interaction source, content, composer, changed, defaults). */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        int passed = 1 << 3;
        if ((defaults & (1 << 1)) != 0 || modifier == null) {
            passed |= 1 << 1;
        }
        if ((defaults & (1 << 2)) != 0) {
            passed |= 1 << 2;
        }
        WidgetsKt.IconButton(onClick, modifier, enabled, null, content, composer, 0, passed);
    }

    /** AlertDialog (onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, defaults). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        AlertDialogs.alertDialog(onDismissRequest, (Function2) confirmButton, modifier, (Function2) dismissButton, (Function2) icon, (Function2) title, (Function2) text,
                shape instanceof androidx.compose.ui.graphics.Shape ? (androidx.compose.ui.graphics.Shape) shape : null, composer, 0);
    }

    /** i is SnackbarHost with its defaults mask (bit 1 modifier, bit 2 snackbar), as TutorialContent calls it. */
    public static void i(x5_2 hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed, int defaults) {
        WidgetsKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults);
    }
}
