package database;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Room's internal TransactionElement: the coroutine-context element a transaction
 * runs under, keyed by {@link #KEY}; {@code context} is the transaction's own context (the
 * transaction thread's dispatcher), which nested calls reuse.
 */
public final class TransactionElement implements CoroutineContext.Element {
    public static final Key KEY = new Key();

    public final CoroutineContext context;

    public TransactionElement(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /** The key of {@link TransactionElement}. */
    public static final class Key implements CoroutineContext.Key<TransactionElement> {
    }
}
