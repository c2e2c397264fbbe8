package d0

/**
 * A merged click lambda chosen by kind (EditorSheetContent branch 2, kind 10: the proxy cache's
 * clear button; PreviewOverlayContent, kind 17). Its bodies are ProvidersFactory's kinds (10
 * deletes the proxies folder, 17 does nothing): it hands on to them.
 */
class w_2(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = app.lazylist.ProvidersFactory(kind).invoke()
}
