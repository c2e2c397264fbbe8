package ca;

import com.arkivanov.decompose.errorhandler.ErrorHandlersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Decompose's onDecomposeError under its obfuscated name: a hands each error on to
 * the handler set now (ErrorHandlersKt.getOnDecomposeError()).
 */
public final class b_2 {
    public static final Function1<Exception, Unit> a = e -> ErrorHandlersKt.getOnDecomposeError().invoke(e);
}
