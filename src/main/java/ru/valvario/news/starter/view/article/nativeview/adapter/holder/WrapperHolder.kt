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
     * Binds only once per holder: once an adapter is attached, later binds keep the nested list
     * from the first block.
     */
    fun bind(viewData : WrapperBlock) {
        if (binding.rv.adapter == null) {
            val context = binding.root.context
            // The nested blocks are converted before the adapter is attached, so setData below
            // fills the list in one step.
            val list = converter.getNestedBlocks(viewData)
            binding.rv.visibility = View.VISIBLE
            binding.rv.layoutManager = LinearLayoutManager(context)
            binding.rv.adapter = adapter
            adapter.setData(list)
        }
    }
}
