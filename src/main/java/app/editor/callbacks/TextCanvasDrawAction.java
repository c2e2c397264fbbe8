/*
 * A draw callback that renders the sample text "Aa" as a style preview. It takes the native canvas
 * from the draw scope and reads the renderer from a state, and it does nothing with a null
 * renderer. It measures with the preset at index, centred on the canvas, then draws with the entry
 * at the same index of the styles list.
 */
package app.editor.callbacks;

import android.graphics.Canvas;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.timeline2.StylePresets;
import app.timeline2.TextStyle;

import overlay.StyledTextRenderer;

import p1.c_2;

public final class TextCanvasDrawAction implements Function1 {
   public final List styles;
   public final float fontSize;
   public final int index;
   public final MutableState renderer;

   public TextCanvasDrawAction(int index, float fontSize, List styles, MutableState renderer) {
      this.index = index;
      this.fontSize = fontSize;
      this.styles = styles;
      this.renderer = renderer;
   }

   @Override
   public Object invoke(Object arg) {
      DrawScope scope = (DrawScope)arg;
      Canvas canvas = c_2.a(scope.getDrawContext().getCanvas());
      StyledTextRenderer current = (StyledTextRenderer)this.renderer.getValue();
      int styleIndex = this.index;
      float size = this.fontSize;
      if (current != null) {
         // The centre is half the canvas size: a 200 by 100 canvas gives 100, 50. Measuring uses
         // the shared preset list, while drawing below uses the list given to the constructor.
         current.measureBounds("Aa", (TextStyle)StylePresets.styles.get(styleIndex), size, (float)canvas.getWidth() * 0.5F, (float)canvas.getHeight() * 0.5F);
      }

      // The state is read a second time, and a null renderer skips only the draw.
      current = (StyledTextRenderer)this.renderer.getValue();
      if (current != null) {
         current.drawStyled(canvas, "Aa", (TextStyle)this.styles.get(styleIndex), size);
      }

      return Unit.INSTANCE;
   }
}
