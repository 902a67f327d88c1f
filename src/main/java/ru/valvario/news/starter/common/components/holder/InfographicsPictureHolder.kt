/*
 * Shows one infographic picture with an optional caption. bind picks the tablet or mobile image
 * URL from a boolean resource and loads it with Picasso into photoImage. It shows the caption as
 * HTML only when the caption has visible text.
 */
package ru.valvario.news.starter.common.components.holder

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
     * Both views are looked up once in the constructor; a layout missing either id throws at
     * creation.
     */
    private val photoImage: ImageView = itemView.findViewById(R.id.photo_image)!!
    private val photoText: TextView = itemView.findViewById(R.id.photo_text)!!

    fun bind(viewData: InfographicsBlock) {
        // The body part must be an InfographicsPictureBodyPart; any other type makes the cast
        // throw ClassCastException.
        viewData.bodyPart.let { bodyPart ->
            val photoBodyPart = bodyPart as InfographicsPictureBodyPart
            // On tablets the resource is true and url is used; on phones urlMobile is used.
            val url = if (itemView.context.resources.getBoolean(R.bool.is_tablet)) photoBodyPart.url else photoBodyPart.urlMobile
            // The placeholder is shown until the image arrives, and noFade shows the image with no
            // fade-in.
            Picasso.get()
                .load(url)
                .noFade()
                .placeholder(R.drawable.placeholder)
                .into(photoImage)
            photoImage.visibility = View.VISIBLE

            // A caption that is null or only whitespace or control characters leaves photoText
            // empty and hidden.
            photoText.text = ""
            photoText.visibility = View.GONE
            photoBodyPart.picture.caption?.let { text->
                if (text.trim { it <= ' ' }.isNotEmpty()){
                    photoText.text = Html.fromHtml(text)
                    photoText.visibility = View.VISIBLE
                }
            }
        }

    }
}
