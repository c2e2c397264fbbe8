// Stands in for Firebase Sessions' session configs default value (what its DataStore serves in
// place of a corrupt file) under the name ProcessTextLambda returns.
package sessions;

public final class FallbackData {

    public static final FallbackData EMPTY = new FallbackData();
}
