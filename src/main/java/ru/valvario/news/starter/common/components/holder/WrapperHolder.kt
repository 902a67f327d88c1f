package ru.valvario.news.starter.common.components.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.databinding.ItemBodyWrapperBinding
import ru.valvario.news.starter.view.article.nativeview.WrapperBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.NewsViewDataListConverter
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Внутренний рецеклер, которому передается информация об его дочерних блоках. Блоки требуют тех же самых холдеров,
 * поэтому передаем на вход создатель.
 */
class WrapperHolder(
    private val binding: ItemBodyWrapperBinding,
    private val adapter: NewsBlockAdapter,
    private val remoteConfig: RemoteConfig,
    rbcAnalytics: RbcAnalytics
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The converter turns a WrapperBlock into the child blocks shown by the inner list.
     */
    private val converter = NewsViewDataListConverter(remoteConfig, rbcAnalytics)

    fun bind(viewData: WrapperBlock) {
        with(binding) {
            // Setup runs only on the first bind; every bind gives the list this block's children.
            if (rv.adapter == null) {
                val context = root.context
                rv.visibility = View.VISIBLE
                rv.layoutManager = LinearLayoutManager(context)
                // The shared NewsBlockAdapter is reused, so child blocks get the same holders as
                // top-level ones.
                rv.adapter = adapter
            }
            val nestedBlocks = converter.getNestedBlocks(viewData)
            adapter.setData(nestedBlocks)
        }
    }
}
