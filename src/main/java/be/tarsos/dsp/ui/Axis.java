/*
 * Names the two plot axes, X and Y.
 */
package be.tarsos.dsp.ui;

public enum Axis {
    X, Y
}
