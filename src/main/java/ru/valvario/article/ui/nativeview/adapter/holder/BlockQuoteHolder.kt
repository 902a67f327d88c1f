/*
 * View holder that renders a blockquote's body text with its URLs turned into clickable spans and
 * sends clicks to the optional listener.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.databinding.ItemBodyBlockquoteBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.BlockquoteBlock
import ru.valvario.article.utils.getSpannableWithUrlSpan
import ru.valvario.core.resources.R

class BlockQuoteHolder(private val binding: ItemBodyBlockquoteBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: BlockquoteBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val ctx = binding.root.context
        viewData.bodyPart.apply {
            // A null or empty body leaves the text view's visibility and contents as an earlier
            // bind left them.
            if (!body.isNullOrEmpty()) {
                binding.blockquoteText.apply {
                    visibility = View.VISIBLE
                    // LinkMovementMethod makes the clickable spans respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    // The body is converted with two theme colors and the listener, and
                    // BufferType.SPANNABLE keeps the text as a Spannable.
                    setText(body!!.getSpannableWithUrlSpan(
                        ContextCompat.getColor(ctx, R.color.title_text_color),
                        ContextCompat.getColor(ctx, R.color.rbc_green),
                        clickListener
                    ), TextView.BufferType.SPANNABLE)
                }
            }
        }
    }
}
