/*
 * Supplies content lambdas for the project menu, chosen by kind. Kinds 0 to 10 each show either a
 * label from a string resource or an icon from a drawable. Any other kind renders VisualClipMapper
 * with ComposeHelpers.D(1). Every numbered case first gates on the composer flags and calls
 * composer.V instead of drawing when composer.S returns false. ProjectActions wraps one instance
 * per kind as a shared static lambda.
 */
package app.projects;

import kotlin.Unit;

import androidx.compose.material3.b7_2;

import com.lanvavia.app.R;

import kotlin.jvm.functions.Function2;

import app.editor.tasks.p0_2;

import x0.ComposeHelpers;
import androidx.compose.runtime.Composer;

import app.support.PainterResources;
import app.support.StringResources;

public final class ProjectActionContent
implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 10 have cases, and everything else reaches the
     * final branch.
     */
    public final int kind;

    /**
     * This constructor ignores n and always sets kind 11, which no case matches, so invoke takes
     * the final branch.
     */
    public ProjectActionContent(int n) {
        this.kind = 11;
    }

    public Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                // The second argument holds the flags. Flags 2 give (2 & 3) == 2, so false is
                // passed; flags 3 give true. Bit 1 goes in as the first argument.
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    // Label cases hand b7_2.b the string StringResources.a gives for the resource,
                    // with the remaining arguments zero, null or false.
                    b7_2.b(StringResources.a(R.string.share, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    // Icon cases hand p0_2.a the painter PainterResources.a gives for the
                    // drawable, with an empty string as the second argument.
                    p0_2.a(PainterResources.a(R.drawable.ic_share, 0, composer), "", null, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 repeat cases 0 and 1 exactly; ProjectActions still keeps them as
            // separate lambdas with their own keys.
            case 2: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    b7_2.b(StringResources.a(R.string.share, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    p0_2.a(PainterResources.a(R.drawable.ic_share, 0, composer), "", null, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Cases 4 and 5 pair the delete label with the delete icon.
            case 4: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    b7_2.b(StringResources.a(R.string.delete, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    p0_2.a(PainterResources.a(R.drawable.ic_delete, 0, composer), "", null, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Case 6 shows the name label, and cases 7 and 8 pair the rename label with the edit
            // icon.
            case 6: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    b7_2.b(StringResources.a(R.string.name, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    b7_2.b(StringResources.a(R.string.rename, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    p0_2.a(PainterResources.a(R.drawable.ic_edit, 0, composer), "", null, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Cases 9 and 10 pair the duplicate label with the copy icon.
            case 9: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    b7_2.b(StringResources.a(R.string.duplicate, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)object;
                if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
                    p0_2.a(PainterResources.a(R.drawable.ic_copy, 0, composer), "", null, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind outside 0 to 10. The flags are read but do not gate anything, so
        // VisualClipMapper.render runs on every call.
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        VisualClipMapper.render(ComposeHelpers.D(1), composer);
        return Unit.INSTANCE;
    }

    /**
     * Used by ProjectActions: the byte only selects this overload, and n is stored as the kind.
     */
    public ProjectActionContent(int n, byte b) {
        this.kind = n;
    }
}
