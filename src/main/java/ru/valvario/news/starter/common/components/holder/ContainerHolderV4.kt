/*
 * Binds a container block either as a nested list of child blocks or, when it has no children, as
 * linked text. Child body parts win over the body text, and with neither, both views are hidden.
 * The nested list uses the adapter passed in at construction. A converter built from remote config
 * and analytics turns the block into that adapter's data.
 */
package ru.valvario.news.starter.common.components.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.article.databinding.ItemBodyContainerV4Binding
import ru.valvario.news.starter.view.article.nativeview.ContainerBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.convertDpToPixel
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.remoteconfig.api.RemoteConfig

class ContainerHolderV4(
    private val binding: ItemBodyContainerV4Binding,
    private val adapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder and reused for every bind.
     */
    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: ContainerBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val context = binding.root.context
        val bodyPart = viewData.bodyPart
        val bodyParts = bodyPart.bodyParts

        if (!bodyParts.isNullOrEmpty()) {
            // The nested list is set up only on the first bind. A recycled holder keeps its
            // earlier adapter, and its data is replaced on every bind.
            if (binding.rv.adapter == null) {
                binding.rv.layoutManager = LinearLayoutManager(context)
                // When no adapter was passed, the list stays without one, this setup runs again on
                // each bind, and the safe call below skips setData.
                binding.rv.adapter = adapter
            }
            binding.containerText.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
            // Replaces the shared adapter's data with the children derived from this block on
            // every bind.
            adapter?.setData(converter.getNestedBlocks(viewData))
        } else if (!bodyPart.body.isNullOrEmpty()) {
            binding.rv.visibility = View.GONE
            binding.containerText.visibility = View.VISIBLE
            binding.containerText.movementMethod = LinkMovementMethod.getInstance()

            binding.containerText.setText(
                StringUtils.getSpannableWithUrlSpan(
                    bodyPart.body!!, ContextCompat.getColor(context, R.color.title_text_color),
                    ContextCompat.getColor(context, R.color.rbc_green), clickListener, null, convertDpToPixel(16, context).toFloat()
                ),
                TextView.BufferType.SPANNABLE
            )
        } else {
            // Reached when there are no children and the body is null or empty.
            binding.rv.visibility = View.GONE
            binding.containerText.visibility = View.GONE
        }
    }
}
