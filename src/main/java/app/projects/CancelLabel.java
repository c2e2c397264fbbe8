package app.projects;

import kotlin.Unit;

import androidx.compose.material3.b7_2;

import com.lanvavia.app.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.support.StringResources;

/**
 * The cancel label of a dialog's dismiss button (ProjectActions.dismissLabel), drawn like
 * ProjectActionContent's labels.
 */
public final class CancelLabel
implements Function2 {

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        if (composer.S(((Integer)object2).intValue() & 1, (((Integer)object2).intValue() & 3) != 2)) {
            b7_2.b(StringResources.a(R.string.cancel, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
