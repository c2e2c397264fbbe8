/*
 * Starts one chosen text-processing activity with the selected part of the text. It unpacks the
 * TextRange, cuts the selection out of the full text, builds a PROCESS_TEXT intent addressed to
 * that activity's component, and starts it from the given context.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class ProcessTextLauncher implements Function5 {
  @Override
  public final Object invoke(Object context, Object resolveInfo, Object readOnly, Object text, Object range) {
    Context context2 = (Context) context;
    ResolveInfo resolveInfo2 = (ResolveInfo) resolveInfo;
    boolean allowText = ((Boolean) readOnly).booleanValue();
    CharSequence text2 = (CharSequence) text;
    long textRange = ((TextRange) range).packedValue;
    // For example, "abcdefg" with start 2 and end 5 sends "cde"; only the selected slice leaves
    // the app, not the full text.
    String selectedText = text2.subSequence(TextRange.getStart(textRange), TextRange.getEnd(textRange)).toString();

    Intent intent = new Intent()
        .setAction("android.intent.action.PROCESS_TEXT")
        .setType("text/plain");

    // Respect readOnly flag
    intent.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", allowText);

    // Target the specific app we picked
    ActivityInfo info = resolveInfo2.activityInfo;
    // Naming the component explicitly means only this activity receives the intent, with no
    // chooser.
    intent.setClassName(info.packageName, info.name);

    // Put the text we want to process
    intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);

    context2.startActivity(intent);
    return Unit.INSTANCE;
  }
}
