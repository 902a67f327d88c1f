/*
 * Binds a container block's HTML body to one text view with URL spans wired to the adapter's link
 * click listener, and hides the view when the body is null or empty. Unlike CommonHtmlHolderV4,
 * the emptiness test looks at the raw string, so a body made only of markup still leaves the view
 * shown.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.article.databinding.ItemBodyContainerBinding
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.article.nativeview.ContainerBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter

class ContainerHolder(private val binding: ItemBodyContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: ContainerBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val context = binding.root.context
        val bodyPart = viewData.bodyPart
        val containerText = binding.containerText
        if (bodyPart.body.isNullOrEmpty()) {
            containerText.visibility = View.GONE
        } else {
            containerText.visibility = View.VISIBLE
            // LinkMovementMethod lets the URL spans receive taps; without it the links render but
            // do nothing.
            containerText.movementMethod = LinkMovementMethod.getInstance()
            containerText.setText(
                StringUtils.getSpannableWithUrlSpan(
                    text = bodyPart.body!!,
                    linkColor = ContextCompat.getColor(context, ru.valvario.core.resources.R.color.title_text_color),
                    underlineColor = ContextCompat.getColor(context, ru.valvario.core.resources.R.color.rbc_green),
                    clickListener = clickListener
                ), TextView.BufferType.SPANNABLE
            )
        }
    }
}
