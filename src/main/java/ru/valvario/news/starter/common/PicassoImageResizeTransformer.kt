/*
 * Rewrites each Picasso request's URI to the one ImageResizer builds for the requested target
 * size. Requests without a URI pass through unchanged. On any error the exception is reported and
 * the original request is kept.
 */
package ru.valvario.news.starter.common

import android.net.Uri
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import ru.valvario.analytics.api.analytics.RbcAnalytics

class PicassoImageResizeTransformer(private val rbcAnalytics: RbcAnalytics) : Picasso.RequestTransformer {

    override fun transformRequest(request: Request): Request {
        if (request.uri == null) return request
        return try {
            val url = ImageResizer.getImageUrl(request.uri.toString(), request.targetWidth, request.targetHeight)
            request.buildUpon()
                .setUri(Uri.parse(url))
                .build()
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
            request
        }
    }
}
