/*
 * View holder for a blockquote that shows either its nested body parts in an inner RecyclerView
 * or, when there are none, its plain body as linked text. A NewsViewDataListConverter turns the
 * nested parts into blocks and hands them to the adapter passed in. After a bind that takes either
 * branch, only one of the two views is visible.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.databinding.ItemBodyBlockquoteV4Binding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.BlockquoteBlock
import ru.valvario.article.utils.NewsViewDataListConverter
import ru.valvario.article.utils.getSpannableWithUrlSpan
import ru.valvario.core.resources.R
import ru.valvario.remoteconfig.api.RemoteConfig

class BlockQuoteHolderV4(private val binding: ItemBodyBlockquoteV4Binding,
                         private val adapter: NewsBlockAdapter? = null,
                         private val remoteConfig: RemoteConfig,
                         private val rbcAnalytics: RbcAnalytics
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Built per holder from the remote config and analytics it was given.
     */
    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: BlockquoteBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val ctx = binding.root.context
        viewData.bodyPart.apply {
            if (!bodyParts.isNullOrEmpty()) {
                // рекурсивный рендеринг внутренности цитаты
                if(binding.rv.adapter == null){
                    // The layout manager and adapter are attached only on the first nested bind,
                    // and later binds just replace the data. If no adapter was supplied, this
                    // check passes on every bind and setData is skipped.
                    binding.rv.layoutManager = LinearLayoutManager(ctx)
                    binding.rv.adapter = adapter
                }
                adapter?.setData(converter.getNestedBlocks(viewData))

                binding.blockquotText.apply {
                    visibility = View.GONE
                }
                binding.rv.apply {
                    visibility = View.VISIBLE
                }
            } else if (!body.isNullOrEmpty()) {
                binding.rv.apply {
                    visibility = View.GONE
                }
                binding.blockquotText.apply {
                    visibility = View.VISIBLE
                    movementMethod = LinkMovementMethod.getInstance()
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
