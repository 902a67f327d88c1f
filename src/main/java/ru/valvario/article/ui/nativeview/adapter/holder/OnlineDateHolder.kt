/*
 * Shows an online-date block as one text line. Its body string is turned into a spannable with URL
 * spans, using the title text colour for plain text and rbc_green for links.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.R
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.OnlineDateBlock
import ru.valvario.article.utils.getSpannableWithUrlSpan

class OnlineDateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! makes holder construction fail with NullPointerException if the layout lacks
     * onlineDateTitle.
     */
    val onlineDateTitle: TextView = itemView.findViewById(R.id.onlineDateTitle)!!

    fun bind(viewData: OnlineDateBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val context = itemView.context
        val linkColor = context.resources.getColor(ru.valvario.core.resources.R.color.rbc_green)
        onlineDateTitle.setText(
            viewData.bodyPart.body?.getSpannableWithUrlSpan(
                context.resources.getColor(ru.valvario.core.resources.R.color.title_text_color),
                linkColor,
            ), TextView.BufferType.SPANNABLE
        )
        // LinkMovementMethod lets the URL spans react to taps; without it the links would only be
        // coloured.
        onlineDateTitle.movementMethod = LinkMovementMethod.getInstance()
        onlineDateTitle.visibility = View.VISIBLE
    }
}
