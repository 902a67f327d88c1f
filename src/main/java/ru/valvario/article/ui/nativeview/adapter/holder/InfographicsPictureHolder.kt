/*
 * Binds an infographics block into a picture row. It picks the full or mobile image URL by the
 * is_tablet boolean resource and loads it with Picasso. It shows the HTML caption only when the
 * caption has visible text. Both views are looked up once in the constructor, and their visibility
 * is reset at each bind, so a recycled holder drops any old caption.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.article.R
import ru.valvario.article.bodypart.InfographicsPictureBodyPart
import ru.valvario.article.ui.nativeview.model.InfographicsBlock

class InfographicsPictureHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! throws at construction if the layout lacks these ids.
     */
    private val photoImage: ImageView = itemView.findViewById(R.id.photo_image)!!
    private val photoText: TextView = itemView.findViewById(R.id.photo_text)!!

    fun bind(viewData: InfographicsBlock) {
        // The cast throws ClassCastException for any other body part type.
        val bodyPart = viewData.bodyPart as InfographicsPictureBodyPart
        val imageUrl = if (itemView.context.resources.getBoolean(ru.valvario.core.resources.R.bool.is_tablet))
            bodyPart.url
        else
            bodyPart.urlMobile

        Picasso.get()
            .load(imageUrl)
            .noFade()
            .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
            .into(photoImage)

        photoImage.visibility = View.VISIBLE
        photoText.visibility = View.GONE
        bodyPart.picture.caption?.let {
            // Trimming every char up to ' ' strips spaces and control characters, so a caption
            // such as " \n" stays hidden.
            if (!it.trim { char -> char <= ' ' }.isEmpty()) {
                photoText.text = Html.fromHtml(it)
                photoText.visibility = View.VISIBLE
            }
        }
    }
}
