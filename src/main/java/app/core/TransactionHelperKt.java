/*
 * Decides how a suspending database block runs relative to a RoomDatabase transaction.
 * runInTransaction calls the block directly when the database is open, uses write-ahead logging
 * and reports a main-thread transaction, or when the coroutine context holds no Job; otherwise
 * runOnTransactionExecutor takes over. That method reuses a transaction context already in the
 * coroutine context and, only without one, submits the block with a cancellable continuation to
 * the database's transaction executor.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuationImpl;
import cl.d0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import androidx.room.RoomDatabase;
import database.TransactionElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runnables.TransactionRunnable;
import app.background.tasks.SuspendTaskLambda;

import java.util.concurrent.RejectedExecutionException;

public abstract class TransactionHelperKt {
    public static final Object runInTransaction(RoomDatabase transactionConfig, Function1 block, Continuation continuation) {
        if(transactionConfig.isOpen() && transactionConfig.isWriteAheadLogging() && transactionConfig.isInTransactionOnMain()) {
            return block.invoke(continuation);
        }
        if(continuation.getContext().get(kotlinx.coroutines.Job.Key) == null) {
            return block.invoke(continuation);
        }
        return runOnTransactionExecutor(transactionConfig, block, continuation);
    }

    public static final Object runOnTransactionExecutor(RoomDatabase transactionConfig, Function1 block, Continuation continuation) {
        SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda(block, null, 24);
        TransactionElement transactionElement = (TransactionElement)continuation.getContext().get(TransactionElement.KEY);
        CoroutineContext transactionContext;
        if(transactionElement != null) {
            transactionContext = transactionElement.context;
        }
        else {
            transactionContext = null;
        }
        // An existing transaction context takes precedence, and its result is returned directly
        // without touching the executor.
        if(transactionContext != null) {
            return d0_2.N(suspendTaskLambda, transactionContext, continuation);
        }
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsics.interceptContinuation(continuation), 1);
        // Cancellability is initialised before the continuation is handed to another thread.
        cancellableContinuation.initCancellability();
        try {
            com.google.mlkit.common.sdkinternal.q_2 executor = transactionConfig.executor;
            // A missing executor throws UninitializedPropertyAccessException naming
            // internalTransactionExecutor.
            if(executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new TransactionRunnable(cancellableContinuation, transactionConfig, suspendTaskLambda, 14, false));
        }
        catch(RejectedExecutionException rejectedExecutionException) {
            // The continuation is already resumed with this failure, so getResult below throws it
            // instead of suspending.
            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", rejectedExecutionException)));
        }
        // Returns COROUTINE_SUSPENDED while the runnable has not yet resumed the continuation, or
        // the value if it already has.
        return cancellableContinuation.getResult();
    }
}
