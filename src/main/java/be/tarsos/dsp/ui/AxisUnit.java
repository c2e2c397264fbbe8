/*
 * Units an axis may show: TIME, FREQUENCY, AMPLITUDE or OCCURENCES.
 */
package be.tarsos.dsp.ui;

public enum AxisUnit {
    TIME, FREQUENCY, AMPLITUDE, OCCURENCES
}
