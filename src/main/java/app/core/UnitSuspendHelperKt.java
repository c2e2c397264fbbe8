/*
 * Sends key through MessageSender with ValueSelector(4); COROUTINE_SUSPENDED is passed through so
 * the caller suspends, and any other result becomes Unit.
 */
package app.core;

import kotlin.Unit;
import database.MessageSender;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.editor.ValueSelector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class UnitSuspendHelperKt {
    public static final Object sendKey(MessageSender messageSender, String key, ContinuationImpl continuation) {
        Object result = messageSender.send(key, new ValueSelector(4), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
