/*
 * Rewrites each Picasso request's URI to the URL that ImageResizeInteractor returns for the
 * request's target width and height. buildUpon carries every other request setting over unchanged.
 */
package ru.valvario.images.domain.loader

import android.net.Uri

import com.squareup.picasso.Picasso
import com.squareup.picasso.Request

import ru.valvario.images.domain.ImageResizeInteractor

/**
 * Автоматический ресайз
 */
internal class PicassoImageResizeTransformer(
    private val imageResizeInteractor: ImageResizeInteractor,
) : Picasso.RequestTransformer {

    override fun transformRequest(request: Request): Request {
        // Requests without a URI, such as resource-id loads, pass through untouched.
        if (request.uri == null) return request
        // targetWidth and targetHeight are 0 when no resize was set, and the interactor receives
        // them as they are.
        return request.buildUpon()
            .setUri(
                Uri.parse(
                    imageResizeInteractor.getResizedImageUrl(
                        request.uri.toString(),
                        request.targetWidth,
                        request.targetHeight,
                    )
                )
            )
            .build()
    }
}
