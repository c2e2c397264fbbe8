/*
 * A single-method interface, so lambdas can implement it; the method passes no data and returns
 * nothing.
 */
package app.worker;

public interface Callback {
	void onEvent();
}
