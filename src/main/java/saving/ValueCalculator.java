package saving;

/**
 * Turns a remembered value into the form it is saved in; scope is the holder asking.
 */
public interface ValueCalculator {
    Object calculate(Deferred scope, Object value);
}
