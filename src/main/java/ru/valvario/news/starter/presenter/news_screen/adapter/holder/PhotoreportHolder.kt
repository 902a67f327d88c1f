/*
 * Binds one photoreport entry to a list row. It picks a picture address from the entry's type,
 * loads that picture into the image view with Picasso, and fills the caption, title and subtext as
 * link-aware text. The adapter supplies the block and a LinkSpanClickListener on every bind, and
 * that listener is passed into each span so taps on links in the three texts reach the adapter.
 * Rows whose type yields no address are hidden entirely.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemPhotoreportBinding
import ru.valvario.news.starter.model.news.PhotoreportItemTypes
import ru.valvario.news.starter.view.article.nativeview.PhotoreportBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.getSpannableWithUrlSpan

class PhotoreportHolder(
    private val binding: ItemPhotoreportBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewData: PhotoreportBlock,
        clickListener: NewsBlockAdapter.LinkSpanClickListener
    ) = with(binding) {
        // VIDEO rows show their preview picture and IMAGE rows show the url_590xH address. Any
        // other type gives null, which hides the whole row below.
        val uri: Uri? = when (viewData.photoreportItem.type) {
            PhotoreportItemTypes.VIDEO -> Uri.parse(viewData.photoreportItem.previewPictureUrl)
            PhotoreportItemTypes.IMAGE -> Uri.parse(viewData.photoreportItem.url_590xH)
            else -> null
        }
        if (uri != null) {
            // Set back to visible on each bind because a recycled holder may have been hidden by
            // an earlier entry that had no picture.
            root.visibility = View.VISIBLE
            // fit() waits until ivPhoto is measured and then resizes the picture to its bounds.
            // centerInside keeps the whole picture visible inside them, the placeholder fills the
            // view until loading ends, and noFade skips the fade-in.
            Picasso.get()
                .load(uri)
                .noFade()
                .centerInside()
                .fit()
                .placeholder(R.drawable.placeholder)
                .into(ivPhoto)

            // caption
            tvCaption.apply {
                val caption = viewData.photoreportItem.caption
                // Null and empty captions both collapse the view, so no blank gap is left under
                // the picture.
                if (!caption.isNullOrEmpty()) {
                    // Caption links use the secondary text color, unlike the title and subtext,
                    // while all three texts share the same underline color.
                    setText(
                        caption.getSpannableWithUrlSpan(
                            linkColor = ResourcesCompat.getColor(resources, R.color.sub_text_color, null),
                            underlineColor = ResourcesCompat.getColor(resources, R.color.rbc_green, null),
                            clickListener = clickListener
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                    // Without LinkMovementMethod the clickable spans would be drawn but would not
                    // react to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // title
            tvTitle.apply {
                val title = viewData.photoreportItem.title
                // Follows the same pattern as the caption but uses the main text color for links.
                // Visibility is set in both branches on every bind, so a recycled row never keeps
                // the previous entry's title.
                if (!title.isNullOrEmpty()) {
                    setText(
                        title.getSpannableWithUrlSpan(
                            linkColor = ResourcesCompat.getColor(resources, R.color.general_text_color, null),
                            underlineColor = ResourcesCompat.getColor(resources, R.color.rbc_green, null),
                            clickListener = clickListener
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                    movementMethod = LinkMovementMethod.getInstance()
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // subtext
            tvSubtext.apply {
                val subtext = viewData.photoreportItem.subtext
                // Same rule as the title: a null or empty subtext collapses the view, and anything
                // else becomes spannable, tappable text.
                if (!subtext.isNullOrEmpty()) {
                    setText(
                        subtext.getSpannableWithUrlSpan(
                            linkColor = ResourcesCompat.getColor(resources, R.color.general_text_color, null),
                            underlineColor = ResourcesCompat.getColor(resources, R.color.rbc_green, null),
                            clickListener = clickListener
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                    movementMethod = LinkMovementMethod.getInstance()
                    visibility = View.VISIBLE

                } else {
                    visibility = View.GONE
                }
            }
        } else {
            // Entries that are neither VIDEO nor IMAGE take no space in the list.
            root.visibility = View.GONE
        }
    }
}
