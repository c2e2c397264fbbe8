/*
 * Copies a captured text field value into a state, but only when its b or c field differs from the
 * value the state holds. When both match, the state is not written, which avoids a needless state
 * change. Both branches of invoke run the same check, whatever the kind.
 */
package app.editor.callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldSyncAction implements Function0 {
   public final int kind;
   public final TextFieldValue value;
   public final MutableState state;

   public TextFieldSyncAction(TextFieldValue value, MutableState state, int kind) {
      this.kind = kind;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         TextFieldValue current = this.value;
         long selection = current.b;
         MutableState target = this.state;
         // Only pushes the value when selection or composition changed
         if (!s0_2.b(selection, ((TextFieldValue)target.getValue()).b) || !Intrinsics.areEqual(current.c, ((TextFieldValue)target.getValue()).c)) {
            target.setValue(current);
         }

         return Unit.INSTANCE;
      // Any kind other than 0 runs a copy of the same check.
      default:
         current = this.value;
         selection = current.b;
         target = this.state;
         if (!s0_2.b(selection, ((TextFieldValue)target.getValue()).b) || !Intrinsics.areEqual(current.c, ((TextFieldValue)target.getValue()).c)) {
            target.setValue(current);
         }

         return Unit.INSTANCE;
      }
   }
}
