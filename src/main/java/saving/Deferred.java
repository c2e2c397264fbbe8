package saving;

/**
 * A remembered value and the calculator that saves it; cached stays null until the value is set.
 */
public final class Deferred {
    public ValueCalculator calculator;
    public Object cached;

    public Deferred(ValueCalculator calculator, Object cached) {
        this.calculator = calculator;
        this.cached = cached;
    }
}
