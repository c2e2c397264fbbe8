/*
 * Applies one text style edit to the clip held in a state, with kind choosing the edit. Kind 0
 * sets the font and logs an analytics event, kind 1 takes stroke, shadow, background and a
 * resolved basic part from a whole style, kinds 2 to 4 set stroke, shadow or background, and any
 * other kind sets the layout. Each branch reads the current ClipState, copies its TextStyle with
 * the argument placed in, copies the clip with that style, and pushes the new clip to the sink.
 * The state is never written here; the sink receives the result.
 */
package app.editor.callbacks;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.root.Tracker;

import clips.ClipSink;
import clips.ClipState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvavia.editor.text.LanvaviaFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.timeline2.BackgroundStyle;
import app.timeline2.Shadow;
import app.timeline2.Stroke2;
import app.timeline2.TextClip;
import app.timeline2.TextLayout;
import app.timeline2.TextStyle;

public final class TextStyleUpdater2 implements Function1 {
   public final int kind;
   public final ClipSink sink;
   public final State state;

   public TextStyleUpdater2(ClipSink sink, State state, int kind) {
      this.kind = kind;
      this.sink = sink;
      this.state = state;
   }

   @Override
   public Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         LanvaviaFont font = (LanvaviaFont)arg;
         FirebaseAnalytics analytics = Tracker.firebaseAnalytics;
         Bundle params = new Bundle();
         String fontName;
         // A null font, or a font whose name is null, is logged as "system".
         if (font == null || (fontName = font.name()) == null) {
            fontName = "system";
         }

         params.putString("font", fontName);
         String categoryName;
         // A null font is logged with the category "null".
         if (font == null || (categoryName = font.category.name()) == null) {
            categoryName = "null";
         }

         params.putString("category", categoryName);
         // The event is logged before the clip is pushed, so it is recorded whatever the sink then
         // does.
         analytics.logEvent("font_selected", params);
         State fontState = this.state;
         // The clip and its style are both read from the state's current value, so the copy starts
         // from the latest clip.
         TextClip fontClip = TextClip.copy$default(((ClipState)fontState.getValue()).clip, null, 0L, 0L, null, 0, null, null, TextStyle.copy$default(((ClipState)fontState.getValue()).clip.style, null, null, null, null, null, font, 31), null, null, null, 1919);
         this.sink.push(fontClip);
         return Unit.INSTANCE;
      case 1:
         TextStyle style = (TextStyle)arg;
         State styleState = this.state;
         // Only the four parts taken from the style argument are passed; the font and layout
         // positions are passed as null.
         TextClip styleClip = TextClip.copy$default(((ClipState)styleState.getValue()).clip, null, 0L, 0L, null, 0, null, null, TextStyle.copy$default(((ClipState)styleState.getValue()).clip.style, style.resolveBasicIn(), style.stroke, style.shadow, style.background, null, null, 48), null, null, null, 1919);
         this.sink.push(styleClip);
         return Unit.INSTANCE;
      case 2:
         Stroke2 stroke = (Stroke2)arg;
         State strokeState = this.state;
         // Same copy and push as the other branches, with the stroke argument in its own position.
         TextClip strokeClip = TextClip.copy$default(((ClipState)strokeState.getValue()).clip, null, 0L, 0L, null, 0, null, null, TextStyle.copy$default(((ClipState)strokeState.getValue()).clip.style, null, stroke, null, null, null, null, 61), null, null, null, 1919);
         this.sink.push(strokeClip);
         return Unit.INSTANCE;
      case 3:
         Shadow shadow = (Shadow)arg;
         State shadowState = this.state;
         // Places the shadow argument in the style copy.
         TextClip shadowClip = TextClip.copy$default(((ClipState)shadowState.getValue()).clip, null, 0L, 0L, null, 0, null, null, TextStyle.copy$default(((ClipState)shadowState.getValue()).clip.style, null, null, shadow, null, null, null, 59), null, null, null, 1919);
         this.sink.push(shadowClip);
         return Unit.INSTANCE;
      case 4:
         BackgroundStyle background = (BackgroundStyle)arg;
         State backgroundState = this.state;
         // Places the background argument in the style copy.
         TextClip backgroundClip = TextClip.copy$default(((ClipState)backgroundState.getValue()).clip, null, 0L, 0L, null, 0, null, null, TextStyle.copy$default(((ClipState)backgroundState.getValue()).clip.style, null, null, null, background, null, null, 55), null, null, null, 1919);
         this.sink.push(backgroundClip);
         return Unit.INSTANCE;
      // Any kind other than 0 to 4 is treated as a layout edit, so a wrong kind casts its argument
      // to TextLayout.
      default:
         TextLayout layout = (TextLayout)arg;
         State layoutState = this.state;
         TextClip layoutClip = TextClip.copy$default(((ClipState)layoutState.getValue()).clip, null, 0L, 0L, null, 0, null, null, TextStyle.copy$default(((ClipState)layoutState.getValue()).clip.style, null, null, null, null, layout, null, 47), null, null, null, 1919);
         this.sink.push(layoutClip);
         return Unit.INSTANCE;
      }
   }
}
