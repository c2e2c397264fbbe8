// Stand-in for Compose runtime-saveable's rememberSaveable(inputs, saver, init) under the invented
// name saveable.SaveableRemember that TextRanges calls (composer, changed flags last): the stand-in
// keeps no saved instance state, so it is remember keyed on the inputs; the saver is not used.
package saveable;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class SaveableRemember {
    private SaveableRemember() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
