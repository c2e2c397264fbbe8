/*
 * Decides whether an edge effect takes up a fling, comparing a value derived from the fling
 * velocity and screen density against the effect's distance.
 */
package app.core;

import android.os.Build;
import android.widget.EdgeEffect;

import app.editor.tasks.EdgeEffectApi31;
import app.editor.tasks.FlingConstants;
import math.MathUtil;
import units.ScreenDensity;

public abstract class EdgeEffects {

	public static float absorbVelocity(
		final EdgeEffect effect,
		final float velocityPx,
		final float durationPercent,
		final ScreenDensity density
    ) {
		final float PhysicalCoef = 0.84F;

		final double
			flingDeceleration = density.getDensity() * 386.0878F * 160.0F * PhysicalCoef,
			scaledDeceleration = FlingConstants.frictionScale * flingDeceleration,
			log = Math.log(Math.abs(velocityPx) * 0.35F / scaledDeceleration);

		final float absorbVelocityPx = (float) (Math.exp(FlingConstants.exponentNumerator / FlingConstants.exponentDenominator * log) * scaledDeceleration);

		final int sdk = Build.VERSION.SDK_INT;
        final float edgeDistance = sdk >= 31 ? EdgeEffectApi31.distanceOf(effect) : 0.0F;

		// Below API 31 edgeDistance is 0, so this test compares against zero. A return of
		// velocityPx means the effect took the velocity, and 0 means it did not.
		if(absorbVelocityPx <= edgeDistance * durationPercent) {
			final int velocity = MathUtil.roundToInt(velocityPx);

			if (sdk >= 31) {
				effect.onAbsorb(velocity);
				return velocityPx;
			}

			// Below API 31 only a finished effect is given the velocity.
			if (effect.isFinished())
				effect.onAbsorb(velocity);

			return velocityPx;
		}

		return 0.0F;
	}
}
