package typeadapters;

public abstract class NumberDelegatingAdapter extends com.google.gson.n_2 {

    /**
     * Each subclass returns its own delegate; this class only declares that contract.
     */
    public abstract com.google.gson.n_2 delegate();

}
