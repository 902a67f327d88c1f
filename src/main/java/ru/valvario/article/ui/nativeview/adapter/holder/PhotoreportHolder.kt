/*
 * Binds one photoreport item. Image items use the url_590xH picture and video items use the
 * preview picture. Any other type collapses the whole row. For shown items, Picasso loads the
 * picture, and the caption, title and subtext each go through getSpannableWithUrlSpan. Links take
 * the rbc_green colour and LinkMovementMethod sends their taps to clickListener. The caption uses
 * sub_text_color, while the title and subtext use general_text_color. Each text view sets its
 * visibility in both branches, so a recycled holder carries no stale text.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.article.data.api.model.PhotoreportItemTypes
import ru.valvario.article.databinding.ItemPhotoreportBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.PhotoreportBlock
import ru.valvario.article.utils.getSpannableWithUrlSpan
import ru.valvario.core.resources.R

class PhotoreportHolder(
    private val binding: ItemPhotoreportBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewData: PhotoreportBlock,
        clickListener: NewsBlockAdapter.LinkSpanClickListener
    ) {
        val item = viewData.photoreportItem

        // Only the item type chooses the URL; null comes only from the else branch.
        val uri: Uri? = when (item.type) {
            PhotoreportItemTypes.IMAGE -> Uri.parse(item.url_590xH)
            PhotoreportItemTypes.VIDEO -> Uri.parse(item.previewPictureUrl)
            else -> null
        }

        // Unknown types hide the row and return before any loading.
        if (uri == null) {
            binding.root.visibility = View.GONE
            return
        }

        // The row is made visible again because a recycled holder may have been hidden by an
        // earlier bind of an unknown type.
        binding.root.visibility = View.VISIBLE

        // image / preview
        Picasso.get()
            .load(uri)
            .noFade()
            .centerInside()
            .fit()
            .placeholder(R.drawable.placeholder)
            .into(binding.ivPhoto)

        // An empty or null caption hides the view; otherwise the view is filled and shown.
        binding.tvCaption.apply {
            if (item.caption.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                setText(
                    item.caption!!.getSpannableWithUrlSpan(
                        ResourcesCompat.getColor(resources, R.color.sub_text_color, null),
                        ResourcesCompat.getColor(resources, R.color.rbc_green, null),
                        clickListener,
                    ),
                    TextView.BufferType.SPANNABLE
                )
                // Without LinkMovementMethod the spans would not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
            }
        }

        binding.tvTitle.apply {
            if (item.title.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                setText(
                    item.title!!.getSpannableWithUrlSpan(
                        ResourcesCompat.getColor(resources, R.color.general_text_color, null),
                        ResourcesCompat.getColor(resources, R.color.rbc_green, null),
                        clickListener,
                    ),
                    TextView.BufferType.SPANNABLE
                )
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
            }
        }

        binding.tvSubtext.apply {
            if (item.subtext.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                setText(
                    item.subtext!!.getSpannableWithUrlSpan(
                        ResourcesCompat.getColor(resources, R.color.general_text_color, null),
                        ResourcesCompat.getColor(resources, R.color.rbc_green, null),
                        clickListener,
                    ),
                    TextView.BufferType.SPANNABLE
                )
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
            }
        }
    }
}
