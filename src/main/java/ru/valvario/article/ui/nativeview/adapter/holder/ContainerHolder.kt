/*
 * Binds a ContainerBlock's body to a single TextView. A non-empty body is shown as spannable text
 * whose URL spans call the given LinkSpanClickListener. A null or empty body hides the view.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.article.databinding.ItemBodyContainerBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.ContainerBlock
import ru.valvario.article.utils.getSpannableWithUrlSpan
import ru.valvario.core.resources.R

class ContainerHolder(
    private val binding: ItemBodyContainerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: ContainerBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener) {
        val context = binding.root.context
        val bodyPart = viewData.bodyPart
        with(binding) {
            // Visibility is set in both branches, so a recycled holder never shows text left over
            // from an earlier block.
            if (bodyPart.body.isNullOrEmpty().not()) {
                containerText.visibility = View.VISIBLE
                // Lets taps reach the URL spans. Without it the links render but do not respond.
                containerText.movementMethod = LinkMovementMethod.getInstance()
                containerText.setText(
                    bodyPart.body!!.getSpannableWithUrlSpan(
                        ContextCompat.getColor(context, R.color.title_text_color),
                        ContextCompat.getColor(context, R.color.rbc_green),
                        clickListener
                    ),
                    TextView.BufferType.SPANNABLE
                )
            } else {
                containerText.visibility = View.GONE
            }
        }
    }
}
