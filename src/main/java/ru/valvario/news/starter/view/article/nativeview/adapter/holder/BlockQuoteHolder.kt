/*
 * Shows a blockquote's body as spannable text. StringUtils colours and underlines the URL spans
 * and routes taps on them to the given click listener. LinkMovementMethod is what lets those spans
 * respond to taps.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.core.resources.R
import ru.valvario.news.starter.databinding.ItemBodyBlockquoteBinding
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.article.nativeview.BlockquoteBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter

class BlockQuoteHolder(
    private val binding: ItemBodyBlockquoteBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: BlockquoteBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {

        val context = binding.root.context

        val bodyPart = viewData.bodyPart
        bodyPart.body.let {
            // A null or empty body changes nothing, so a recycled row keeps its earlier visibility
            // and text.
            if (!it.isNullOrEmpty()) {
                binding.blockquoteText.visibility = View.VISIBLE
                binding.blockquoteText.movementMethod = LinkMovementMethod.getInstance()
                // BufferType.SPANNABLE stores the text as a span-capable buffer, keeping the link
                // spans attached.
                binding.blockquoteText.setText(
                    StringUtils.getSpannableWithUrlSpan(
                        text = it,
                        linkColor = ContextCompat.getColor(context, R.color.title_text_color),
                        underlineColor = ContextCompat.getColor(context, R.color.rbc_green),
                        clickListener = clickListener
                    ),
                    TextView.BufferType.SPANNABLE
                )
            }
        }
    }
}
