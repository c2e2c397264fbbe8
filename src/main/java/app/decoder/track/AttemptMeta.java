/*
 * Immutable record of the settings tried in one encoder attempt plus a note string, with value
 * equality over all five fields so that equal attempts compare and hash alike.
 */
package app.decoder.track;

public final class AttemptMeta {
    public final Integer bitrate;
    public final String bitrateModeStr;
    public final Integer fps;
    public final Float gopSec;
    public final String note;

    /**
     * The constructor takes fps first, while the field list starts with bitrate; any argument may
     * be null.
     */
    public AttemptMeta(Integer fps, Integer bitrate, String bitrateModeStr, Float gopSec, String note) {
        this.fps = fps;
        this.bitrate = bitrate;
        this.bitrateModeStr = bitrateModeStr;
        this.gopSec = gopSec;
        this.note = note;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttemptMeta)) {
            return false;
        }
        AttemptMeta attemptMeta = (AttemptMeta) obj;
        // Compares fps, bitrate, mode string, gopSec and note pairwise through qk.k_2.c, and the
        // first pair that fails ends the check.
        return qk.k_2.c(this.fps, attemptMeta.fps) && qk.k_2.c(this.bitrate, attemptMeta.bitrate) && qk.k_2.c(this.bitrateModeStr, attemptMeta.bitrateModeStr) && qk.k_2.c(this.gopSec, attemptMeta.gopSec) && qk.k_2.c(this.note, attemptMeta.note);
    }

    @Override
    public int hashCode() {
        Integer fps = this.fps;
        // Folds fps, bitrate, mode, gop and note with multiplier 31, counting null as 0; with fps
        // 30 and all else null this gives 930, then 28830, then 893730, and finally 27705630.
        int result = ((fps == null ? 0 : fps.hashCode()) * 31) + (this.bitrate == null ? 0 : this.bitrate.hashCode());
        String mode = this.bitrateModeStr;
        int result2 = (result * 31) + (mode == null ? 0 : mode.hashCode());
        Float gop = this.gopSec;
        int result3 = (result2 * 31) + (gop == null ? 0 : gop.hashCode());
        String note = this.note;
        return (result3 * 31) + (note != null ? note.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AttemptMeta(fps=" + this.fps + ", bitrate=" + this.bitrate + ", bitrateModeStr=" + this.bitrateModeStr + ", gopSec=" + this.gopSec + ", note=" + this.note + ')';
    }
}
