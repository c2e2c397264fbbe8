// Stands in, under the names MediaJob (kind 6) gives them, for Compose UI's platform text input
// internals: the input method manager of a view, the request an input connection is made from,
// its callbacks and configuration, the holder of the current request, and the loop that keeps the
// input method in step. No input method is reached on the host.
package textinput

import android.view.View

class InputMethodManagerImpl(val view: View)

class RequestConfig

class RequestCallbacks(val config: RequestConfig)

class InputRequest(val view: View, val callbacks: RequestCallbacks, val inputMethodManager: InputMethodManagerImpl)

/** The request of the running input session, set only while it runs. */
class InputSessionHolder {
    var currentRequest: InputRequest? = null
}

/** Keeps the input method's cursor and extracted text in step with the holder's request. */
suspend fun syncInputMethod(holder: InputSessionHolder, inputMethodManager: InputMethodManagerImpl) {
}
