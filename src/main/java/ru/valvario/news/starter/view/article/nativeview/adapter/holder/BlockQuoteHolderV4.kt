/*
 * Renders a blockquote either as a nested list of sub-blocks or as linked text, depending on what
 * the block part contains. When nested parts exist, a NewsViewDataListConverter turns them into
 * blocks for the injected adapter, which this holder attaches to its inner RecyclerView on first
 * use. The converter is built from the remote config and analytics objects. Otherwise a non-empty
 * body is shown as spannable text with styled, clickable URL spans, and the inner list is hidden.
 * If both the parts and the body are empty, the views keep whatever state they had.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.R
import ru.valvario.article.databinding.ItemBodyBlockquoteV4Binding
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.article.nativeview.BlockquoteBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.remoteconfig.api.RemoteConfig

class BlockQuoteHolderV4(
    private val binding: ItemBodyBlockquoteV4Binding,
    private val adapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and used only for getNestedBlocks in the nested-parts branch.
     */
    private val converter = NewsViewDataListConverter(
        remoteConfig = remoteConfig,
        rbcAnalytics = rbcAnalytics
    )

    fun bind(viewData: BlockquoteBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val context: Context = binding.root.context

        val bodyPart = viewData.bodyPart
        // Nested parts take priority: a block with both parts and a body shows only the nested
        // list.
        when {
            !bodyPart.bodyParts.isNullOrEmpty() -> {
                // The nested list is set up only on the first bind and filled with this block's
                // parts on every bind. When the injected adapter is null, this check passes on
                // every bind but nothing is filled.
                if (binding.rv.adapter == null) {
                    binding.rv.apply {
                        layoutManager = LinearLayoutManager(context)
                        // The this@ qualifier is required because inside apply a bare adapter
                        // would refer to the RecyclerView's own adapter property.
                        adapter = this@BlockQuoteHolderV4.adapter
                    }
                }
                adapter?.setData(converter.getNestedBlocks(viewData))
                // Each branch sets visibility both ways because a reused holder may previously
                // have shown the other kind of content.
                binding.blockquotText.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
            }
            !bodyPart.body.isNullOrEmpty() -> {
                binding.rv.visibility = View.GONE
                binding.blockquotText.apply {
                    visibility = View.VISIBLE
                    bodyPart.body.let { text ->
                        movementMethod = LinkMovementMethod.getInstance()
                        setText(
                            StringUtils.getSpannableWithUrlSpan(
                                text = text.orEmpty(),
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
    }
}
