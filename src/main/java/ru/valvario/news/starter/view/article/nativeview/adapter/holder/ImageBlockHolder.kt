/*
 * Shows an article image with an optional caption and title, and opens a full-screen image dialog
 * when the image is tapped. bind loads the crop URL with a placeholder and builds the caption with
 * link spans that report to the click listener. It renders the title from HTML, then attaches the
 * dialog through a Compose view.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemImageBinding
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.article.nativeview.ImageBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.news.starter.view.common.ImageDialog

class ImageBlockHolder(private val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        viewData: ImageBlock,
        clickListener: NewsBlockAdapter.LinkSpanClickListener,
    ) {
        // V4 blocks give both the caption and the title the Caption1 text appearance.
        if (viewData.isV4) {
            formatTextV4()
        }
        val imageBlock = viewData.image
        // fit waits until the image view has been measured, centerInside keeps the whole image
        // within its bounds, and noFade turns off the fade-in.
        Picasso
            .get()
            .load(imageBlock.crop)
            .noFade()
            .centerInside()
            .fit()
            .placeholder(R.drawable.placeholder_article_img)
            .into(binding.ivImage)
        val caption = imageBlock.caption
        // The caption is shown when present and hidden when empty, so a previous bind's caption
        // does not stay.
        if (!caption.isNullOrEmpty()) {
            binding.tvCaption.apply {
                visibility = View.VISIBLE
                // Caption text uses sub_text_color and links use rbc_green; link taps go to
                // clickListener.
                val spannableStringBuilder =
                    StringUtils.getSpannableWithUrlSpan(
                        caption,
                        ResourcesCompat.getColor(resources, ru.valvario.core.resources.R.color.sub_text_color, null),
                        ResourcesCompat.getColor(resources, ru.valvario.core.resources.R.color.rbc_green, null),
                        clickListener,
                    )
                setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
                // Without LinkMovementMethod, taps on the URL spans would not reach their click
                // handlers.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            binding.tvCaption.visibility = View.GONE
        }
        if (!imageBlock.title.isNullOrEmpty()) {
            binding.tvLink.apply {
                visibility = View.VISIBLE
                // Flag 0 equals HtmlCompat.FROM_HTML_MODE_LEGACY.
                text = HtmlCompat.fromHtml(imageBlock.title.orEmpty(), 0)
            }
        } else {
            binding.tvLink.visibility = View.GONE
        }
        // The tap-to-open dialog is attached only when a crop URL exists, and that URL is what the
        // dialog shows.
        imageBlock.crop?.setupDialog()
    }

    private fun formatTextV4() {
        TextViewCompat.setTextAppearance(binding.tvCaption, ru.valvario.core.resources.R.style.Caption1)
        TextViewCompat.setTextAppearance(binding.tvLink, ru.valvario.core.resources.R.style.Caption1)
    }

    private fun String.setupDialog() {
        // A fresh LiveData per bind; it turns true on a tap and false when the dialog's dismiss
        // callback runs, and observeAsState recomposes to show or remove the dialog.
        val openDialpog = MutableLiveData(false)
        binding.ivImage.setOnClickListener {
            openDialpog.value = true
            // setContent runs on every tap and replaces the earlier composition; inside it, this
            // is the image URL that setupDialog was called on.
            binding.ivComposeView.setContent {
                val dialogState = openDialpog.observeAsState()
                if (dialogState.value == true) {
                    RbcNewsTheme {
                        ImageDialog(imageUrl = this) {
                            openDialpog.value = false
                        }
                    }
                }
            }
        }
    }
}
