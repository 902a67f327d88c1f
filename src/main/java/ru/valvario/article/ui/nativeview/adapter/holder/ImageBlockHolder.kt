/*
 * Binds an ImageBlock into an image row: Picasso loads the block's crop URL into the image view,
 * an optional caption is shown with tappable links, and an optional title is shown as parsed HTML.
 * The caption and title set their visibility in both branches, so a recycled holder shows only the
 * current block's text. Blocks flagged isV4 get the Caption1 text appearance before any text is
 * set. A tap on the image opens a Compose dialog through a state flag created at each bind: the
 * click sets it true and installs the content, and the dialog's dismiss callback sets it false.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.mutableStateOf
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.article.R
import ru.valvario.article.databinding.ItemImageBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.adapter.holder.compose.ImageDialog
import ru.valvario.article.ui.nativeview.model.ImageBlock
import ru.valvario.article.utils.getSpannableWithUrlSpan
import ru.valvario.core.resources.theme.RbcNewsTheme

class ImageBlockHolder(
    private val binding: ItemImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewData: ImageBlock,
        clickListener: NewsBlockAdapter.LinkSpanClickListener
    ) {
        if(viewData.isV4) formatTextV4()

        val img = viewData.image
        // fit() waits until the target view is measured, then resizes to its bounds; with
        // centerInside the whole image stays visible, and the placeholder shows until loading
        // ends.
        Picasso.get()
            .load(img.crop)
            .noFade()
            .centerInside()
            .fit()
            .placeholder(R.drawable.placeholder_article_img)
            .into(binding.ivImage)

        // caption
        if (!img.caption.isNullOrEmpty()) {
            // The caption view is made visible here and hidden below when the new caption is
            // null or empty, so a reused holder does not keep its previous state.
            binding.tvCaption.apply {
                visibility = View.VISIBLE
                // Link spans get rbc_green and the other text gets sub_text_color; taps on the
                // links go to clickListener.
                setText(
                    img.caption!!.getSpannableWithUrlSpan(
                        ResourcesCompat.getColor(resources, ru.valvario.core.resources.R.color.sub_text_color, null),
                        ResourcesCompat.getColor(resources, ru.valvario.core.resources.R.color.rbc_green, null),
                        clickListener
                    ),
                    TextView.BufferType.SPANNABLE
                )
                // Without LinkMovementMethod the URL spans would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            binding.tvCaption.visibility = View.GONE
        }

        // title
        if (!img.title.isNullOrEmpty()) {
            binding.tvLink.apply {
                visibility = View.VISIBLE
                text = HtmlCompat.fromHtml(img.title!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } else {
            binding.tvLink.visibility = View.GONE
        }

        // Dialog
        img.crop?.let { setupDialog(it) }
    }

    private fun formatTextV4() {
        with(binding) {
            TextViewCompat.setTextAppearance(tvCaption, R.style.Caption1)
            TextViewCompat.setTextAppearance(tvLink, R.style.Caption1)
        }
    }

    private fun setupDialog(url: String) {
        // A fresh state is made at each bind and captured by the new click listener, so each
        // listener is tied to one URL and one flag.
        val showDialog = mutableStateOf(false)
        binding.ivImage.setOnClickListener {
            showDialog.value = true
            // The content reads showDialog.value, so when dismiss sets it false Compose recomposes
            // and the dialog leaves the composition.
            binding.ivComposeView.setContent {
                if (showDialog.value) {
                    RbcNewsTheme {
                        ImageDialog(
                            imageUrl = url,
                        ) { showDialog.value = false }
                    }
                }
            }
        }
    }
}
