/*
 * Binds one photo report item. It picks an image URL by item type, loads it into ivPhoto through
 * Picasso, and fills caption, title and subtext with text carrying URL spans wired to the
 * adapter's LinkSpanClickListener. Items whose type has no image URL hide the whole row. Because
 * holders are reused, every branch sets visibility explicitly, so a row or field hidden by an
 * earlier bind is shown again when data returns.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.core.resources.R
import ru.valvario.news.starter.databinding.ItemPhotoreportBinding
import ru.valvario.news.starter.model.news.PhotoreportItemTypes
import ru.valvario.news.starter.utils.getSpannableWithUrlSpan
import ru.valvario.news.starter.view.article.nativeview.PhotoreportBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter

class PhotoreportHolder(private val binding: ItemPhotoreportBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(viewData: PhotoreportBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener) {
        with(binding) {
            val photoreportItem = viewData.photoreportItem
            // Images use url_590xH and videos use their preview picture; any other type yields
            // null and hides the row.
            val photoreportUrl = when (photoreportItem.type) {
                PhotoreportItemTypes.IMAGE -> Uri.parse(photoreportItem.url_590xH)
                PhotoreportItemTypes.VIDEO -> Uri.parse(photoreportItem.previewPictureUrl)
                else -> null
            }
            if(photoreportUrl != null) {
                root.visibility = View.VISIBLE

                // noFade skips Picasso's fade-in, and fit with centerInside scales the image to
                // ivPhoto's measured bounds without cropping; the placeholder shows until loading
                // ends.
                Picasso.get()
                    .load(photoreportUrl)
                    .noFade()
                    .centerInside()
                    .fit()
                    .placeholder(R.drawable.placeholder)
                    .into(ivPhoto)


                // The caption uses sub_text_color for plain text, while title and subtext below
                // use general_text_color; all three colour their links with rbc_green.
                tvCaption.apply {
                    val caption = photoreportItem.caption
                    if (!caption.isNullOrEmpty()) {
                        // BufferType.SPANNABLE keeps the text as a Spannable so its spans stay
                        // attached.
                        setText(
                                caption.getSpannableWithUrlSpan(
                                        ResourcesCompat.getColor(resources, R.color.sub_text_color, null),
                                        ResourcesCompat.getColor(resources, R.color.rbc_green, null), clickListener
                                ), TextView.BufferType.SPANNABLE
                        )
                        // Without LinkMovementMethod, taps on the URL spans would not reach their
                        // click handlers.
                        movementMethod = LinkMovementMethod.getInstance()
                        visibility = View.VISIBLE
                    } else {
                        // Empty or null text collapses the field so it takes no layout space.
                        visibility = View.GONE
                    }
                }

                tvTitle.apply {
                    val title = photoreportItem.title
                    if (!title.isNullOrEmpty()) {
                        setText(
                                title.getSpannableWithUrlSpan(
                                        ResourcesCompat.getColor(resources, R.color.general_text_color, null),
                                        ResourcesCompat.getColor(resources, R.color.rbc_green, null), clickListener
                                ), TextView.BufferType.SPANNABLE
                        )
                        movementMethod = LinkMovementMethod.getInstance()
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                tvSubtext.apply {
                    val subtext = photoreportItem.subtext
                    if (!subtext.isNullOrEmpty()) {
                        setText(
                                subtext.getSpannableWithUrlSpan(
                                        ResourcesCompat.getColor(resources, R.color.general_text_color, null),
                                        ResourcesCompat.getColor(resources, R.color.rbc_green, null), clickListener
                                ), TextView.BufferType.SPANNABLE
                        )
                        movementMethod = LinkMovementMethod.getInstance()
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

            }
            else {
                // GONE rather than INVISIBLE, so a report item without an image leaves no gap in
                // the list.
                root.visibility = View.GONE
            }
        }
    }
}
