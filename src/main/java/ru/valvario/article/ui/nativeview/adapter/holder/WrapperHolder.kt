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
     * Bind happens once per holder. Later binds keep the first nested list even if the item
     * differs, because the adapter is already set.
     */
    fun bind(item: WrapperBlock) = with(item) {
        // nested list is set up only once per holder
        if (binding.rv.adapter == null) {
            // The nested blocks are converted once, before the adapter is attached.
            val nestedData = converter.getNestedBlocks(this)
            binding.rv.visibility = View.VISIBLE
            binding.rv.layoutManager =
                LinearLayoutManager(binding.root.context)
            binding.rv.adapter = adapter
            adapter.setData(nestedData)
        }
        // Returns Unit so bind does not return the value of the with block.
        Unit
    }
}
