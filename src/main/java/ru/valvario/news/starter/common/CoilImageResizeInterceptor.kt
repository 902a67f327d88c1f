/*
 * Coil interceptor that asks ImageResizer for a resized URL matching the requested target size,
 * then proceeds with a copy of the request using that URL. On any exception it reports to
 * analytics and proceeds with the untouched original request, so image loading never fails because
 * of resizing.
 */
package ru.valvario.news.starter.common

import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.size.Dimension
import ru.valvario.analytics.api.analytics.RbcAnalytics

class CoilImageResizeInterceptor(
    private val rbcAnalytics: RbcAnalytics
) : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        return try {
            val url = chain.request.data.toString()
            val size = chain.request.sizeResolver.size()
            val imageUrl = ImageResizer.getImageUrl(
                url,
                (size.width as? Dimension.Pixels)?.px ?: 0,
                (size.height as? Dimension.Pixels)?.px ?: 0
            )

            val request = chain.request.newBuilder()
                .data(imageUrl)
                .diskCacheKey(imageUrl)
                .memoryCacheKey(imageUrl)
                .build()

            chain.proceed(request)

        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            chain.proceed(chain.request)
        }
    }
}
