/*
 * Runs when one text-processing menu entry is chosen. It holds the target activity and the text
 * state captured when the menu was built, passes them to the shared launcher, and then closes the
 * menu session it receives.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import kotlin.Unit;

public final class ProcessTextItemAction implements Function1 {

    public final Context context;

    public final ResolveInfo resolveInfo;

    public final boolean readOnly;

    public final String text;

    public final long selection;

    public ProcessTextItemAction(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object p02) {
        TextContextMenuSession it = (TextContextMenuSession) p02;
        // The packed selection long is wrapped back into a TextRange, because the launcher reads
        // the start and end from that type.
        ProcessTextMenuBuilder.launchFunction.invoke(this.context, this.resolveInfo, Boolean.valueOf(this.readOnly), this.text, new TextRange(this.selection));
        // The session is closed only after the launcher returns; if the launch throws, this line
        // is not reached.
        it.close();
        return Unit.INSTANCE;
    }
}
