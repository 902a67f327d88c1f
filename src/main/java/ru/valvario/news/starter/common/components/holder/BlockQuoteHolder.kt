/*
 * Binds a blockquote block into a single text view whose links become clickable spans. The body
 * goes to getSpannableWithUrlSpan with the title-text color, the rbc_green color and the optional
 * listener. LinkMovementMethod is set so those spans receive taps.
 */
package ru.valvario.news.starter.common.components.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyBlockquoteBinding
import ru.valvario.news.starter.view.article.nativeview.BlockquoteBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.getSpannableWithUrlSpan

class BlockQuoteHolder(private val binding: ItemBodyBlockquoteBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(viewData: BlockquoteBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
    val context = binding.root.context
    val bodyPart = viewData.bodyPart
    // A null or empty body skips every view change, so visibility and text stay as they were
    // before this bind.
    if (!bodyPart.body.isNullOrEmpty()) {
      binding.blockquoteText.apply {
        visibility = View.VISIBLE
        movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the text as a Spannable so its spans stay attached to the
        // view.
        setText(
            bodyPart.body!!.getSpannableWithUrlSpan(
                ContextCompat.getColor(context, R.color.title_text_color),
                ContextCompat.getColor(context, R.color.rbc_green),
                clickListener
            ),
            TextView.BufferType.SPANNABLE
        )
      }
    }

  }
}
