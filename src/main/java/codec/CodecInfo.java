package codec;

/**
 * A codec the decoder factory may pick: its name and its rank; CodecInfoComparator orders by
 * score.
 */
public final class CodecInfo {
    public final String name;
    public final int score;

    public CodecInfo(String name, int score) {
        this.name = name;
        this.score = score;
    }

    @Override
    public final String toString() {
        return "CodecInfo(name=" + this.name + ", score=" + this.score + ")";
    }
}
