/*
 * Supplies bitmaps to Media3 through its BitmapLoader interface. Byte arrays are decoded with
 * BitmapFactory, and URIs are fetched with Coil. Each runs as a coroutine in a lifetime scope, and
 * its Deferred is exposed to Media3 as a Guava ListenableFuture. Every MIME type is claimed as
 * supported.
 */
package ru.valvario.player.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.media3.common.util.BitmapLoader

import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.utils.coroutines.lifetimeScope

internal class CoilBitmapLoader(
    private val context: Context,
    private val analytics: RbcAnalytics,
) : BitmapLoader {
    private val scope = lifetimeScope()

    override fun supportsMimeType(mimeType: String): Boolean = true

    override fun decodeBitmap(data: ByteArray): ListenableFuture<Bitmap> =
        scope.async {
            // The decoded bitmap is mutable, and it is then copied into an immutable RGB_565
            // bitmap that uses two bytes per pixel.
            val option = BitmapFactory.Options().apply { inMutable = true }
            BitmapFactory
                .decodeByteArray(data, 0, data.size, option)
                .copy(Bitmap.Config.RGB_565, false)
        }.asListenableFuture()

    override fun loadBitmap(uri: Uri): ListenableFuture<Bitmap> =
        scope.async {
            // Whatever is thrown makes the returned future fail.
            runCatching { load(uri) }
                .onFailure {
                    // Cancellation is propagated, other failures are reported before rethrowing
                    if (it is CancellationException) {
                        throw it
                    } else {
                        analytics.reportException(it)
                    }
                }.getOrThrow()
        }.asListenableFuture()

    private suspend fun load(uri: Uri): Bitmap {
        // A new ImageLoader is built on every call rather than shared.
        val loader = ImageLoader(context)
        val request =
            ImageRequest
                .Builder(context)
                .data(uri)
                .build()

        // Any result that is not a SuccessResult, such as an error, makes requireNotNull throw
        // IllegalArgumentException, which loadBitmap reports and rethrows.
        val result = requireNotNull(loader.execute(request) as? SuccessResult)
        return result.image.toBitmap()
    }
}
