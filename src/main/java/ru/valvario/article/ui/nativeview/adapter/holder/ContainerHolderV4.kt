/*
 * Binds a ContainerBlock into one of three states of the item view: a nested RecyclerView fed by
 * the supplied adapter, a linked text, or both views hidden. The converter, built from the remote
 * config and analytics, turns the block into the list of nested blocks that the adapter receives.
 * The click listener is only passed on into the text's link spans. Each branch of bind sets the
 * visibility of both views, so a recycled holder never keeps the previous block's mode.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.databinding.ItemBodyContainerV4Binding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.ContainerBlock
import ru.valvario.article.utils.NewsViewDataListConverter
import ru.valvario.article.utils.getSpannableWithUrlSpan
import ru.valvario.core.resources.R
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Shows a container block either as one linked text or as a nested list of blocks through the
 * supplied adapter; nested parts take precedence over the plain body.
 */
class ContainerHolderV4(
    private val binding: ItemBodyContainerV4Binding,
    private val newsAdapter: NewsBlockAdapter? = null,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder; only the nested branch of bind reads it.
     */
    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: ContainerBlock, clickListener: NewsBlockAdapter.LinkSpanClickListener?) {
        val ctx = binding.root.context
        val body = viewData.bodyPart.body
        if (!viewData.bodyPart.bodyParts.isNullOrEmpty()) {
            // рекурсивный рендеринг вложенных частей
            if (binding.rv.adapter == null) {
                // The layout manager and adapter are attached only on the first nested bind, and
                // later binds only replace the adapter's data. With a null newsAdapter the list's
                // adapter stays null, so this setup reruns on every bind.
                binding.rv.layoutManager = LinearLayoutManager(ctx)
                binding.rv.adapter = newsAdapter
            }
            // Runs on every nested bind, so a recycled holder shows the current block's parts.
            // With a null adapter the call is skipped.
            newsAdapter?.setData(converter.getNestedBlocks(viewData))
            binding.containerText.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        } else if (!body.isNullOrEmpty()) {
            binding.rv.visibility = View.GONE
            binding.containerText.apply {
                visibility = View.VISIBLE
                // LinkMovementMethod makes the URL spans react to taps; without it the links are
                // drawn but ignore touches.
                movementMethod = LinkMovementMethod.getInstance()
                // Two colours from the shared resources and clickListener go to
                // getSpannableWithUrlSpan. BufferType.SPANNABLE keeps the resulting spans on the
                // text.
                setText(body.getSpannableWithUrlSpan(
                    ContextCompat.getColor(ctx, R.color.title_text_color),
                    ContextCompat.getColor(ctx, R.color.rbc_green),
                    clickListener
                ), TextView.BufferType.SPANNABLE)
            }
        } else {
            // With neither nested parts nor a body, both views are hidden, so nothing from an
            // earlier bound block stays visible.
            binding.rv.visibility = View.GONE
            binding.containerText.visibility = View.GONE
        }
    }
}
