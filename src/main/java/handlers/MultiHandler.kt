/*
 * One open class plays many unrelated roles, chosen at construction. Each constructor fixes an
 * integer type and stores a role-specific object in target, and every method casts target to the
 * type it needs. The roles cover a split-install config XML step, Ktor content serialization with
 * kotlinx.serialization, Firebase Crashlytics breadcrumb forwarding, a Play Billing activity
 * result, WebView boundary factory calls, media track naming from resources, a magnifier and
 * per-component spring specs. Methods that several roles share, such as execute and get, branch on
 * type. A method from another role fails when its cast runs, so each instance must only get calls
 * from its own role.
 */
package handlers

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import accessibility.ProviderBridge
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import adflags.FlagRegistry
import adlog.AdLog
import admedia.MediaContentHolder
import adresults.LoadResult
import analytics.EventReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Magnifier
import animation.AnimVector
import animation.FloatSpec
import animation.SpecList
import animation.SpringFloatSpec
import baseimpl.BaseImpl
import boundary.ReflectionUtil
import breadcrumbs.HandlerRegistry
import callbacks.Hook
import charsets.CharsetNames
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.ay0
import com.google.android.gms.internal.ads.ei_2
import com.google.android.gms.internal.ads.h51
import com.google.android.gms.internal.ads.ii_2
import com.google.android.gms.internal.ads.m60
import com.google.android.gms.internal.ads.p31
import com.google.android.gms.internal.ads.sc_2
import com.google.android.gms.internal.ads.tk_2
import com.google.android.gms.internal.ads.uj1
import com.google.android.gms.internal.play_billing.t_2
import com.google.firebase.crashlytics.internal.common.p_2
import com.google.firebase.crashlytics.internal.common.q_2
import com.google.firebase.crashlytics.internal.common.r_2
import com.lanvavia.app.R
import components.DerivedComponent
import components.SourceComponent
import config.ConfigBuilder
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import contextual.ContextComponent
import conversion.ConversionSettings
import conversion.SerializationRequest
import counters.LongSource
import errors.ErrorCodes
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.StringFormat
import io.ktor.http.ContentType
import inject.Factory
import inject.InstanceFactory
import javax.inject.Provider
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.SerializationException
import lookup.SerializerLookup
import mediautil.MediaUtil
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import splitinstall.ConfigParser
import splitinstall.Step
import status.ResultStatus
import status.StatusSource
import androidx.media3.common.Format
import viewimpl.Api30Impl
import webview.ProviderFactory

open class MultiHandler : Step, StatusSource, Factory, SpecList, p31, EventReceiver, HandlerRegistry,
    ProviderFactory, ActivityResultCallback, Hook {
    val type: Int
    /**
     * Holds the role object; the constructors set it, registerHandler replaces it, and every other
     * method reads it through a cast.
     */
    var target: Any? = null

    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 15 wraps this instance in a ProviderBridge; every other type starts with an empty
     * Bundle for putString to fill.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            15 -> target = ProviderBridge(this)
            else -> target = Bundle()
        }
    }

    /**
     * Type 2 keeps only the format, whose serializers module serialize reads for both of its
     * lookups.
     */
    constructor(settings: ConversionSettings, format: SerialFormat) {
        type = 2
        target = format
    }

    constructor(resources: Resources) {
        type = 20
        target = resources
    }

    /**
     * Type 13 picks the implementation by API level: level 30 and above get Api30Impl with its
     * view set, and lower levels get BaseImpl.
     */
    constructor(view: View) {
        type = 13
        if (Build.VERSION.SDK_INT >= 30) {
            val impl = Api30Impl(view)
            impl.view = view
            target = impl
        } else {
            target = BaseImpl(view)
        }
    }

    constructor(status: ResultStatus) {
        type = 5
        target = status
    }

    /**
     * Type 9 builds one spring spec per vector component, all with the same damping ratio and
     * stiffness but each seeded with its own component value; a 3-component vector yields 3 specs,
     * which get(index) reads back.
     */
    constructor(vector: AnimVector, dampingRatio: Float, stiffness: Float) {
        type = 9
        val count = vector.componentCount()
        val specs = arrayOfNulls<SpringFloatSpec>(count)
        for (i in 0 until count) {
            specs[i] = SpringFloatSpec(dampingRatio, stiffness, vector.valueAt(i))
        }
        target = specs
    }

    override fun execute() {
        when (type) {
            // Type 1 scans every attribute of the current split-install-error element, and a
            // repeated attribute keeps its last value.
            1 -> {
                val configParser = target as ConfigParser
                var i = 0
                var module: String? = null
                var errorCode: String? = null
                var parser: XmlPullParser
                while (true) {
                    parser = configParser.parser
                    if (i >= parser.attributeCount) {
                        break
                    }
                    if ("module" == parser.getAttributeName(i)) {
                        module = parser.getAttributeValue(i)
                    }
                    if ("errorCode" == parser.getAttributeName(i)) {
                        errorCode = parser.getAttributeValue(i)
                    }
                    i++
                }
                // Both attributes are required; if either is missing, parsing stops with the
                // parser's position attached to the exception.
                if (module == null || errorCode == null) {
                    throw XmlPullParserException(
                        "'split-install-error' element does not contain 'module'/'errorCode' attributes.",
                        parser, null
                    )
                }
                val builder: ConfigBuilder = configParser.builder
                // The error code name must be a key of ErrorCodes.BY_NAME, otherwise an
                // IllegalArgumentException names it.
                val code = ErrorCodes.BY_NAME[errorCode] as Int?
                    ?: throw IllegalArgumentException(errorCode + " is unknown error.")
                @Suppress("UNCHECKED_CAST")
                val map = builder.errorCodeByModule as MutableMap<String, Int>?
                    ?: throw IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set")
                // A module listed in two elements keeps the code from the later one.
                map[module] = code
                // Skip the rest of the element up to its end tag.
                while (parser.next() != XmlPullParser.END_TAG) {
                }
            }
            else -> {
                // Every type other than 1 treats target as a MediaContentHolder; a null delegate
                // means nothing happens, and a RemoteException from the call is logged rather than
                // thrown.
                val delegate: tk_2? = (target as MediaContentHolder).delegate
                if (delegate != null) {
                    try {
                        delegate.L0(null)
                    } catch (e: RemoteException) {
                        AdLog.logError("Unable to call setMediaContent on delegate", e)
                    }
                }
            }
        }
    }

    override fun run() {}

    /**
     * This and the three boundary methods below forward to the wrapped
     * WebViewProviderFactoryBoundaryInterface, and object results pass through
     * ReflectionUtil.castTo to the requested interface.
     */
    override fun supportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return ReflectionUtil.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    override fun status(): ResultStatus {
        return target as ResultStatus
    }

    /**
     * Replacing target with the handler is what lets onEvent start forwarding; the debug line
     * appears only when the FirebaseCrashlytics tag is loggable at DEBUG.
     */
    override fun registerHandler(handler: q_2) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * This and the accessibility hooks createNodeInfo, findFocus and performAction are defaults
     * that do nothing or return null or false unless a subclass overrides them.
     */
    open fun addExtraData(virtualViewId: Int, info: AccessibilityNodeInfoCompat, extraDataKey: String, arguments: Bundle) {}

    /**
     * Builds a track label from the language's display name plus role words, falling back to the
     * format's own label. For example, language "fr" with an English display locale gives
     * "French", and with roleFlags 8 the commentary string is joined on through exo_item_list.
     */
    open fun trackName(format: Format): String {
        val language = format.language
        val label = format.label
        var displayName: String
        // An empty language or "und" contributes no display name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val name = MediaUtil.NAME
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Capitalize the first code point in the display locale.
                    val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offsetByCodePoints).uppercase(displayLocale) +
                        displayName.substring(offsetByCodePoints)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val joined = join(displayName, roleString(format))
        // When neither the language nor the role part produced text, the label is used, or "" if
        // the label is empty too.
        return if (TextUtils.isEmpty(joined)) (if (TextUtils.isEmpty(label)) "" else label) else joined
    }

    /**
     * Type 7 wraps the provider's SourceComponent in a DerivedComponent; any other type builds a
     * ContextComponent from the factory's Context instance.
     */
    override fun get(): Any {
        when (this.type) {
            7 -> {
                val source = (target as Provider).get() as SourceComponent
                return DerivedComponent(source)
            }
            else -> {
                val context = (target as InstanceFactory).instance as Context
                return ContextComponent(context)
            }
        }
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return ReflectionUtil.castTo(
            ProfileStoreBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).profileStore
        ) as ProfileStoreBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return ReflectionUtil.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Sends the response code and the result's extras to the activity's receiver when one is set.
     * It logs every outcome except resultCode -1 (Activity.RESULT_OK) paired with response code 0,
     * and it finishes the activity in every case.
     */
    override fun onResult(o: Any?) {
        val activity = target as ProxyBillingActivityV2
        val result = o as ActivityResult
        val data: Intent? = result.data
        val responseCode = t_2.e(data, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = activity.T
        if (receiver != null) {
            receiver.send(responseCode, if (data == null) null else data.extras)
        }
        val resultCode = result.resultCode
        if (resultCode != -1 || responseCode != 0) {
            t_2.i(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Adds one resource string per role bit in a fixed order: 2 for alternate, 4 for
     * supplementary, 8 for commentary, then 0x440 for closed captions. For example, roleFlags 6
     * gives alternate and supplementary joined by exo_item_list.
     */
    open fun roleString(format: Format): String {
        val resources = target as Resources
        val roleFlags = format.roleFlags
        var string: String
        if ((roleFlags and 2) != 0) {
            string = resources.getString(R.string.exo_track_role_alternate)
        } else {
            string = ""
        }
        if ((roleFlags and 4) != 0) {
            string = join(string, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            string = join(string, resources.getString(R.string.exo_track_role_commentary))
        }
        // Either bit of 0x440, 0x40 or 0x400, adds the closed-captions string, and only once.
        if ((roleFlags and 0x440) != 0) {
            return join(string, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return string
    }

    open fun currentValue(): Long {
        return (target as LongSource).value()
    }

    open fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    open fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Does nothing until registerHandler has set target. Each event becomes a breadcrumb made of
     * "$A$:" and the JSON from serializeEvent, passed on together with the milliseconds elapsed
     * since core.d. A JSONException drops the event with a warning.
     */
    override fun onEvent(name: String, params: Bundle) {
        val handler = target as q_2?
        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + serializeEvent(name, params)
                val core: r_2 = handler.a
                val elapsed = System.currentTimeMillis() - core.d
                core.p.a.a(p_2(core, elapsed, breadcrumb, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    // Packs the width into the high and the height into the low 32 bits.
    open fun magnifierSize(): Long {
        // Example: width 200 and height 100 give (200 shl 32) or 100 = 858993459300; the mask
        // stops a negative height from filling the high bits.
        val magnifier = target as Magnifier
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    /**
     * Skips empty parts: the first nonempty part stands alone, and each later one is merged
     * through the exo_item_list format as (result, part). All-empty input yields "".
     */
    open fun join(vararg parts: String): String {
        var result = ""
        for (part in parts) {
            if (!part.isEmpty()) {
                if (TextUtils.isEmpty(result)) {
                    result = part
                } else {
                    result = (target as Resources).getString(R.string.exo_item_list, result, part)
                }
            }
        }
        return result
    }

    /**
     * Both p and s lock the listener while they pass it a wrapped load result or an error message,
     * so calls from the two cannot interleave on one listener.
     */
    override fun p(o: Any?) {
        val listener: uj1 = target as m60
        val result = o as LoadResult
        synchronized(listener) {
            listener.y1(sc_2(result, 17))
        }
    }

    /**
     * completeWith finishes the deferred with the success value or with the failure's exception; a
     * deferred that is already complete stays as it was.
     */
    open fun complete(outcome: Result<Any?>) {
        val job = target as CompletableDeferred<Any?>
        job.completeWith(outcome)
    }

    open fun putString(key: String, value: String) {
        (target as Bundle).putString(key, value)
    }

    override fun s(e: Throwable) {
        val listener: uj1 = target as m60
        val message = e.message
        synchronized(listener) {
            listener.y1(h51(message, 6))
        }
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    // Tries the serializer for the declared type first, then falls back to the runtime value's type.
    open suspend fun serialize(request: SerializationRequest): Any? {
        var result: Any?
        try {
            request.serializer = SerializerLookup.forType(request.typeInfo, (target as SerialFormat).module())
            result = buildContent(request)
        } catch (e: SerializationException) {
            result = null
        }
        // The fallback runs only when the lookup or the encoding with the declared-type serializer
        // throws SerializationException, because buildContent never returns null.
        if (result != null) {
            return result
        }
        request.serializer = SerializerLookup.forValue(request.value, (target as SerialFormat).module())
        return buildContent(request)
    }

    /**
     * A text format yields TextContent and a binary format yields ByteArrayContent;
     * request.serializer must already be set, as serialize does before each call.
     */
    open fun buildContent(request: SerializationRequest?): OutgoingContent {
        if (request == null) {
            error(
                "parameters type is " + request!!::class.qualifiedName + ", but expected " +
                    SerializationRequest::class.qualifiedName
            )
        }
        val serializer: KSerializer = request.serializer
        val format: SerialFormat = request.format
        val value = request.value
        var contentType: ContentType = request.contentType
        val charset: Charset = request.charset
        if (format is StringFormat) {
            val text = format.encodeToText(serializer, value)
            val locale = Locale.ROOT
            // The charset name is added to every content type except application/json. For
            // example, "text/plain" and "application/xml" gain the request charset, while
            // "application/json" is sent as it is.
            if (contentType.type.lowercase(locale) == "application") {
                if (contentType.subtype.lowercase(locale) != "json") {
                    contentType = contentType.withCharsetName(CharsetNames.nameOf(charset))
                }
            } else {
                contentType = contentType.withCharsetName(CharsetNames.nameOf(charset))
            }
            return TextContent(text, contentType)
        }
        // A format that is neither StringFormat nor BinaryFormat ends in an IllegalStateException.
        if (format !is BinaryFormat) {
            error("Unsupported format " + format)
        }
        val bytes = format.encodeToBytes(serializer, value)
        return ByteArrayContent(bytes, contentType)
    }

    /**
     * sourceCenter carries two float bit patterns, x in the high 32 bits and y in the low 32,
     * which Float.fromBits turns back into the coordinates that are shown.
     */
    open fun showMagnifier(sourceCenter: Long, magnifierCenter: Long) {
        (target as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt())
        )
    }

    /**
     * A nonempty message is stored on the overlay unless the ii_2.mc flag reads true. The code
     * then decides which named event, if any, goes to overlay.g, and 8157 clears z, A and y
     * instead.
     */
    open fun onOverlayEvent(event: ay0) {
        val overlay = target as com.google.android.gms.internal.ads.g_2
        val message = event.b
        val code = event.a
        if (!TextUtils.isEmpty(message)) {
            val flag: ei_2 = ii_2.mc
            if (!(FlagRegistry.instance.store.valueOf(flag) as Boolean)) {
                overlay.z = message
            }
        }
        when (code) {
            8152 -> overlay.g("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> overlay.g("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> overlay.g("onLMDOverlayClose", HashMap<String, String>())
            8157 -> {
                overlay.z = null
                overlay.A = null
                overlay.y = false
            }
            // The three failure codes share one event name and pass the code as its "error" entry,
            // for example {"error": "8161"}.
            8160, 8161, 8162 -> {
                val map = HashMap<String, String>()
                map["error"] = code.toString()
                overlay.g("onLMDOverlayFailedToOpen", map)
            }
            else -> {}
        }
    }

    /**
     * Returns the spring spec that the AnimVector constructor built for this component index; an
     * index outside the component count throws.
     */
    override fun get(index: Int): FloatSpec {
        @Suppress("UNCHECKED_CAST")
        return (target as Array<SpringFloatSpec>)[index]
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(name: String, params: Bundle): String {
            // Copies every bundle key into the parameters object, so name "buy" with value=5 gives
            // {"name":"buy","parameters":{"value":5}}. Non-finite numbers raise JSONException,
            // which onEvent catches.
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
