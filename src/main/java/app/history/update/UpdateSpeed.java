/*
 * Undoable speed change handed to ValueMapCommand with the history_speed title, the new speed map
 * and IndexedLambda instances 20 and 21; equality, hash and text depend on the map alone.
 */
package app.history.update;

import com.lanvavia.app.R;

import java.util.Map;

import lambdas.IndexedLambda;

public final class UpdateSpeed extends ValueMapCommand {
    public final Map speeds;

    public UpdateSpeed(Map speed) {
        // The map reaches super before qk.k_2.g is applied to it here.
        super(R.string.history_speed, speed, new IndexedLambda(20, (byte) 0), new IndexedLambda(21, (byte) 0));
        qk.k_2.g(speed, "newSpeed");
        this.speeds = speed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSpeed)) {
            return false;
        }
        return qk.k_2.c(this.speeds, ((UpdateSpeed) other).speeds);
    }

    @Override
    public int hashCode() {
        // Two commands holding equal maps are equal and hash alike.
        return this.speeds.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateSpeed(newSpeed=" + this.speeds + ")";
    }
}
