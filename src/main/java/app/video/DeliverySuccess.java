package app.video;

/**
 * The result delivered when the export module was installed.
 */
public final class DeliverySuccess extends ResultState {
    public static final DeliverySuccess INSTANCE = new DeliverySuccess();

    @Override
    public final String toString() {
        return "DeliverySuccess";
    }
}
