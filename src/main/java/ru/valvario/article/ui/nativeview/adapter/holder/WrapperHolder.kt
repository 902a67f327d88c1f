package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.databinding.ItemBodyWrapperBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.WrapperBlock
import ru.valvario.article.utils.NewsViewDataListConverter
import ru.valvario.remoteconfig.api.RemoteConfig

class WrapperHolder(
    private val binding: ItemBodyWrapperBinding,
    private val adapter: NewsBlockAdapter,
    private val remoteConfig: RemoteConfig,
    rbcAnalytics: RbcAnalytics
) :
    RecyclerView.ViewHolder(binding.root) {

    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    /**
     * The nested list is set up once per holder; every bind fills it with this item's nested
     * blocks.
     */
    fun bind(item: WrapperBlock) = with(item) {
        // nested list is set up only once per holder
        if (binding.rv.adapter == null) {
            binding.rv.visibility = View.VISIBLE
            binding.rv.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.rv.adapter = adapter
        }
        val nestedData = converter.getNestedBlocks(this)
        adapter.setData(nestedData)
        // Returns Unit so bind does not return the value of the with block.
        Unit
    }
}
