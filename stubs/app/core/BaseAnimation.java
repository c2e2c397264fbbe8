// Stand-in for androidx.dynamicanimation's FloatPropertyCompat over Unit, under the name the first
// commit gives it (app.core.BaseAnimation): FlingStepAnimation overrides getValue(Unit) and
// setValue(Unit, float), and c4.f_2 animates it.
package app.core;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import kotlin.Unit;

public abstract class BaseAnimation extends FloatPropertyCompat<Unit> {
    public BaseAnimation() {
        super(null);
    }
}
