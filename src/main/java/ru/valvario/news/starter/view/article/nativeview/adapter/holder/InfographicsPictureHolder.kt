/*
 * Shows one infographic picture with an optional caption in an article list row. On bind, the
 * is_tablet resource picks the image URL: tablets load url and other devices urlMobile, both
 * through Picasso with a placeholder and no fade-in.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.news.bodypart.InfographicsPictureBodyPart
import ru.valvario.news.starter.view.article.nativeview.InfographicsBlock

class InfographicsPictureHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! makes holder creation fail at once if the inflated layout lacks photo_image or
     * photo_text.
     */
    private val photoImage: ImageView = itemView.findViewById(ru.valvario.news.starter.R.id.photo_image)!!
    private val photoText: TextView = itemView.findViewById(ru.valvario.news.starter.R.id.photo_text)!!

    fun bind(viewData: InfographicsBlock) {
        (viewData.bodyPart as InfographicsPictureBodyPart).apply {
            when {
                itemView.context.resources.getBoolean(ru.valvario.core.resources.R.bool.is_tablet) -> {
                    Picasso.get()
                        .load(this.url)
                        .noFade()
                        .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                        .into(photoImage)
                }
                else -> {
                    Picasso.get()
                        .load(this.urlMobile)

                        .noFade()
                        .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                        .into(photoImage)
                }
            }
            // Visibility is set on each bind instead of relying on the layout default.
            photoImage.visibility = View.VISIBLE
            // A null or blank caption leaves photoText empty and hidden; only a non-blank caption
            // sets its text and shows it.
            photoText.text = ""
            photoText.visibility = View.GONE
            picture.caption?.let { caption ->
                if (caption.trim { it <= ' ' }.isNotEmpty()) {
                    photoText.text = Html.fromHtml(caption)
                    photoText.visibility = View.VISIBLE
                }
            }
        }
    }
}
