/*
 * Rewrites each image request whose URL does not end in "svg" to the URL returned by the resize
 * interactor for the target size. It then uses that URL as the disk and memory cache key, so each
 * resized variant is cached on its own, and passes the new request down the chain.
 */
package ru.valvario.images.domain.loader

import coil3.intercept.Interceptor
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.size.Dimension
import coil3.size.Size

import ru.valvario.images.domain.ImageResizeInteractor

internal class CoilImageResizeInterceptor(
    private val imageResizeInteractor: ImageResizeInteractor,
) : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val requestUrl: String = request.data.toString()
        // SVG images are loaded as is, without a resized URL
        if (requestUrl.endsWith("svg")) {
            return chain.withRequest(request).proceed()
        }
        val requestSize: Size = request.sizeResolver.size()
        // A dimension that is not a fixed pixel value, such as an undefined one, is passed as 0.
        val requestWidth: Int = (requestSize.width as? Dimension.Pixels)?.px ?: 0
        val requestHeight: Int = (requestSize.height as? Dimension.Pixels)?.px ?: 0
        val resizedUrl: String? = imageResizeInteractor.getResizedImageUrl(
            originalUrl = requestUrl,
            viewWidth = requestWidth,
            viewHeight = requestHeight,
        )
        val newRequest: ImageRequest = chain.request.newBuilder()
            .data(resizedUrl)
            .diskCacheKey(resizedUrl)
            .memoryCacheKey(resizedUrl)
            .build()
        return chain.withRequest(newRequest).proceed()
    }
}
