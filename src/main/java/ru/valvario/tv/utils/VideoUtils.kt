/*
 * Loads a video cover into an ImageView through the app-wide Coil loader, or shows the bundled
 * cover drawable when the pair yields no cover.
 */
package ru.valvario.tv.utils

import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.util.CoilUtils
import ru.valvario.tv.R
import ru.valvario.video.api.domain.model.cover

object VideoUtils {
    fun loadCover(imageView: ImageView, coverInfo: Pair<String?, String>) {
        coverInfo.cover()?.let { cover ->
            imageView.setImageBitmap(null)
            val request = ImageRequest.Builder(imageView.context)
                .data(cover)
                .target(imageView)
                .build()
            val imageLoader = SingletonImageLoader.get(imageView.context)
            imageLoader.enqueue(request)
        } ?: run {
            // Cancels any request still aimed at this view, so a late result cannot replace the
            // placeholder.
            CoilUtils.dispose(imageView)
            imageView.setImageResource(R.drawable.cover)
        }
    }
}
