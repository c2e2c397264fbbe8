package items;

/**
 * The instance ProvidedInstanceUtils.createProvidedInstance provides.
 */
public final class ItemSource {
}
