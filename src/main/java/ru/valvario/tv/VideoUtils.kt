/*
 * Shows a video cover in an ImageView: a remote image through Picasso when the cover pair yields a
 * URL, otherwise a bundled placeholder drawable.
 */
package ru.valvario.tv

import android.widget.ImageView
import com.squareup.picasso.Picasso
import ru.valvario.core.resources.R
import ru.valvario.video.api.domain.model.cover

object VideoUtils {

    fun loadCover(imageView: ImageView, coverInfo: Pair<String, String>) {
        val url = coverInfo.cover()

        if (url != null) {
            // Clears the old image first so it is not shown while Picasso loads the new cover.
            imageView.setImageBitmap(null)
            Picasso.get()
                .load(url)
                .centerInside()
                .fit()
                .into(imageView)
        } else {
            imageView.setImageResource(R.drawable.cover)
        }
    }
}
