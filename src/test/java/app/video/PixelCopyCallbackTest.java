package app.video;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;

/** A finished pixel copy completes the waiting deferred with Unit, whatever the copy result. */
public class PixelCopyCallbackTest {
    @Test
    public void completesTheDeferredForSuccessAndFailure() {
        CompletableDeferred success = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        new PixelCopyCallback(success, 1).onPixelCopyFinished(0);
        assertTrue(success.isCompleted());
        assertSame(Unit.INSTANCE, success.getCompleted());

        CompletableDeferred failure = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        new PixelCopyCallback(failure, 1).onPixelCopyFinished(1);
        assertSame(Unit.INSTANCE, failure.getCompleted());
    }
}
