// Stands in for Firebase components' OptionalProvider (package-private in the library) under its
// R8 name (DispatchTask kind 7): a the pending handler, b the provider (d the empty sentinel until
// provided).
package ud;

public class l_2 {
    public static final Object d = new Object();
    public com.google.firebase.inject.Deferred.DeferredHandler a;
    public Object b = d;
}
