/*
 * Undoable volume change handed to ValueMapCommand with the history_volume title, the new volume
 * map and IndexedLambda instances 22 and 23; equality, hash and text depend on the map alone.
 */
package app.history.update;

import com.lanvavia.app.R;

import java.util.Map;

import lambdas.IndexedLambda;

public final class UpdateVolume extends ValueMapCommand {
    public final Map volumes;

    public UpdateVolume(Map volume) {
        // The map reaches super before qk.k_2.g is applied to it here.
        super(R.string.history_volume, volume, new IndexedLambda(22, (byte) 0), new IndexedLambda(23, (byte) 0));
        qk.k_2.g(volume, "newVolume");
        this.volumes = volume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateVolume)) {
            return false;
        }
        return qk.k_2.c(this.volumes, ((UpdateVolume) other).volumes);
    }

    @Override
    public int hashCode() {
        // Two commands holding equal maps are equal and hash alike.
        return this.volumes.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateVolume(newVolume=" + this.volumes + ")";
    }
}
