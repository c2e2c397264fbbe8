package f;

/**
 * Stands in for androidx.activity's PickVisualMediaRequest under its R8 name: {@code a} the media
 * type, {@code b} the most items to pick, {@code c} the picker's default tab.
 */
public final class i_2 {
    public Object a;
    public int b = Integer.MAX_VALUE;
    public Object c;
}
