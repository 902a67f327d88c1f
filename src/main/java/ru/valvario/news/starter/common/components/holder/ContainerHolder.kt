/*
 * Binds a container block as one text view with clickable links, styled with the title and link
 * colors, and hides the view when there is no body. The raw body string is checked without parsing
 * it as HTML, so any non-empty markup is shown.
 */
package ru.valvario.news.starter.common.components.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.article.databinding.ItemBodyContainerBinding
import ru.valvario.news.starter.view.article.nativeview.ContainerBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.StringUtils

class ContainerHolder(private val binding: ItemBodyContainerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: ContainerBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val context = binding.root.context
        val bodyPart = viewData.bodyPart

        // Only a null or empty string fails this check; a body holding only whitespace or tags
        // still makes the view visible.
        if (!bodyPart.body.isNullOrEmpty()) {
            binding.containerText.visibility = View.VISIBLE
            binding.containerText.movementMethod = LinkMovementMethod.getInstance()

            binding.containerText.setText(
                StringUtils.getSpannableWithUrlSpan(
                    bodyPart.body!!, ContextCompat.getColor(context, R.color.title_text_color),
                    ContextCompat.getColor(context, R.color.rbc_green), clickListener
                ),
                TextView.BufferType.SPANNABLE
            )
        } else {
            // GONE rather than INVISIBLE, so the empty block takes no space in the list.
            binding.containerText.visibility = View.GONE
        }
    }
}
