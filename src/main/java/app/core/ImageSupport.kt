/*
 * Holds two separate helpers. The first parses a Content-Type string into a Ktor `ContentType` and
 * rejects malformed values. The second runs a Coil request's transformations on an engine result,
 * turning the image into a bitmap first when needed.
 */
package app.core

import android.graphics.Bitmap
import bitmaps.convertToBitmap
import coil3.size.Precision
import io.ktor.http.ContentType
import coil3.BitmapImage
import coil3.EventListener
import image.asDrawable
import image.optionsExtra
import image.requestExtra
import coil3.intercept.EngineInterceptor.ExecuteResult
import io.ktor.http.BadContentTypeFormatException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import request.BitmapKeys
import coil3.request.ImageRequest
import coil3.request.Options
import request.RequestKeys
import coil3.transform.Transformation
import utils.transformationConfigs

/**
 * A blank string means any type. `single()` throws unless `parseHeaderValue` yields exactly one
 * value.
 */
fun parseContentType(contentType: String): ContentType {
    if (contentType.isBlank()) {
        return ContentType.Any
    }
    val parsedHeader = parseHeaderValue(contentType).single()
    val mainType = parsedHeader.value
    val parameters = parsedHeader.params

    var slashIndex = mainType.indexOf('/')
    // Without a slash, only "*" is accepted: "*" gives Any, while "text" throws.
    if (slashIndex == -1) {
        if (mainType.trim() != "*") {
            throw BadContentTypeFormatException("Bad Content-Type format: $contentType")
        }
        return ContentType.Any
    }

    val type = mainType.substring(0, slashIndex)
    val trimmedType = type.trim()
    // An empty type before the slash is rejected, as in " /plain".
    if (trimmedType.length == 0) {
        throw BadContentTypeFormatException("Bad Content-Type format: $contentType")
    }

    val subtype = mainType.substring(slashIndex + 1)
    val trimmedSubtype = subtype.trim()
    // Inner spaces are rejected, as in "text/pl ain". So is a second slash: "a/b/c" leaves "b/c"
    // as the subtype.
    if (trimmedType.contains(' ') || trimmedSubtype.contains(' ')) {
        throw BadContentTypeFormatException("Bad Content-Type format: $contentType")
    } else if (trimmedSubtype.length == 0 || trimmedSubtype.contains('/')) {
        throw BadContentTypeFormatException("Bad Content-Type format: $contentType")
    }
    // Parameters from the parsed header are passed through unchanged.
    return ContentType(trimmedType, trimmedSubtype, parameters)
}

suspend fun applyTransformations(
    output: ExecuteResult,
    options: ImageRequest,
    size: Options,
    transformer: EventListener
): ExecuteResult {
    // The transformation list comes from the request extras. An empty list returns the result
    // untouched.
    val transformations = requestExtra(options, RequestKeys.transformations) as List<*>
    if (transformations.isEmpty()) {
        return output
    }
    val originalImage = output.image
    // An image that is not a bitmap is returned as it is unless conversion to a bitmap is allowed.
    if (originalImage !is BitmapImage && !(requestExtra(options, RequestKeys.allowConversionToBitmap) as Boolean)) {
        return output
    }
    var working = if (originalImage is BitmapImage) {
        val bitmap = originalImage.bitmap
        val config = bitmap.config
        // Only bitmaps in a supported config are passed on as they are
        if ((config ?: Bitmap.Config.ARGB_8888) !in transformationConfigs) {
            convertToBitmap(
                asDrawable(originalImage, size.context.resources),
                optionsExtra(size, BitmapKeys.bitmapConfig) as Bitmap.Config,
                size.size,
                size.scale,
                size.precision == Precision.INEXACT
            )
        } else {
            bitmap
        }
    } else {
        convertToBitmap(
            asDrawable(originalImage, size.context.resources),
            optionsExtra(size, BitmapKeys.bitmapConfig) as Bitmap.Config,
            size.size,
            size.scale,
            size.precision == Precision.INEXACT
        )
    }
    // Transformations run in list order, each taking the previous output. `ensureActive` after
    // each one throws if the coroutine was cancelled, so no later step runs.
    for (index in transformations.indices) {
        val transformation = transformations[index] as Transformation
        working = transformation.transform(working, size.size)
        coroutineContext.ensureActive()
    }
    // The new result keeps the sampled flag, data source and disk cache key of the original.
    return ExecuteResult(BitmapImage(working), output.isSampled, output.dataSource, output.diskCacheKey)
}
