/*
 * Shows a video cover in an ImageView. If a cover URL is found, Picasso loads it scaled to fit;
 * otherwise any pending load is cancelled and the bundled cover drawable is shown.
 */
package ru.valvario.news.starter.utils

import android.widget.ImageView
import com.squareup.picasso.Picasso
import ru.valvario.core.resources.R
import ru.valvario.video.api.domain.model.cover

object VideoUtils {

    fun loadCover(imageView: ImageView, coverInfo: kotlin.Pair<String, String>) {
        val coverUrl = coverInfo.cover()
        if (coverUrl != null) {
            imageView.setImageBitmap(null)
            Picasso.get().load(coverUrl).centerInside().fit().into(imageView)
        } else {
            // Cancelling first stops an earlier request from replacing the placeholder later.
            Picasso.get().cancelRequest(imageView)
            imageView.setImageResource(R.drawable.cover)
        }
    }
}
