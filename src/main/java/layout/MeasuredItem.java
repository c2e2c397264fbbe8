package layout;

/**
 * A measured item whose size (width in the high 32 bits, height in the low) Preconditions.axisSize
 * reads along an orientation.
 */
public class MeasuredItem {
    public long size;
}
