/*
 * Holds the typography that AppColors.themedContent passes with the color scheme, built once from
 * a t0_2 style using sp and em units.
 */
package theme;

import androidx.compose.material3.q7_2;
import androidx.compose.ui.text.t0_2;

import app.core.UnitsUtil;

import q2.j;

public abstract class AppTypography {
    public static final q7_2 typography = new q7_2(new t0_2(0L, UnitsUtil.sp(16), j.B, UnitsUtil.em(0.5d), 0, UnitsUtil.sp(24), 16645977), 32255);
}
