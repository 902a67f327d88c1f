/*
 * Shows a wrapper block as a nested vertical list: on each bind the holder turns the block's
 * children into view data with its own NewsViewDataListConverter and hands them to the
 * NewsBlockAdapter it was given.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.databinding.ItemBodyWrapperBinding
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.news.starter.view.article.nativeview.WrapperBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.remoteconfig.api.RemoteConfig

internal class WrapperHolder(
    private val binding: ItemBodyWrapperBinding,
    private val adapter: NewsBlockAdapter,
    private val remoteConfig: RemoteConfig,
    rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    /**
     * Sets the list up once per holder; every bind fills it with this block's nested blocks.
     */
    fun bind(viewData : WrapperBlock) {
        // A non-null adapter marks the list as already configured, so rebinding a recycled holder
        // only passes new data.
        if (binding.rv.adapter == null) {
            val context = binding.root.context
            binding.rv.visibility = View.VISIBLE
            binding.rv.layoutManager = LinearLayoutManager(context)
            binding.rv.adapter = adapter
        }
        val list = converter.getNestedBlocks(viewData)
        adapter.setData(list)
    }
}
