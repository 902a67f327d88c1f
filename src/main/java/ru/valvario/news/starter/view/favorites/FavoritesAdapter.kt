/*
 * Shows favorite news or loading skeletons in a RecyclerView. showNews and showSkeletons each
 * submit a list to an AsyncListDiffer, which diffs it against the previous list with
 * FavoritesDiffCallback and updates the adapter; item count, view types and binding all read the
 * differ's current list. The same list is also kept in favoritesItems for getArticle, so a lookup
 * sees a new submission right away, even before the asynchronous diff has finished.
 */
package ru.valvario.news.starter.view.favorites

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder
import ru.valvario.news.starter.common.components.holder.TopNewsHolder
import ru.valvario.news.starter.utils.inflate
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewTypes
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.main_screen.viewdata.SkeletonNewsItemViewData

/**
 * Адаптер для экрана Избранное
 */
class FavoritesAdapter(private val mainNewsAdapterListener: IMainNewsAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val favoritesDiffer = AsyncListDiffer(this, FavoritesDiffCallback())
    private var favoritesItems: List<MainScreenNewsViewType> = mutableListOf()

    override fun getItemCount() = favoritesDiffer.currentList.size

    override fun getItemViewType(position: Int) = favoritesDiffer.currentList[position].viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // News rows get TopNewsHolder with limitLines applied once at creation; any view type
        // other than these two throws.
        MainScreenNewsViewTypes.NEWS_ITEM_SECTION.type ->
            TopNewsHolder(parent.inflate(R.layout.item_top_news), mainNewsAdapterListener)
                .apply { limitLines() }
        MainScreenNewsViewTypes.SKELETON_NEWS_ITEM_SECTION.type ->
            SkeletonSimpleHolder(parent.inflate(R.layout.item_top_news_skeleton))
        else -> throw RuntimeException("Unknown type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only news rows are bound; skeleton rows keep their inflated layout as is.
        when (getItemViewType(position)) {
            MainScreenNewsViewTypes.NEWS_ITEM_SECTION.type ->
                (holder as TopNewsHolder).bind(
                    favoritesDiffer.currentList[position] as NewsItemViewData,
                    false
                )
        }
    }

    fun showNews(news: List<NewsItemViewData>) {
        favoritesDiffer.submitList(news)
        favoritesItems = news
    }

    fun showSkeletons() {
        val skeletons = mutableListOf<SkeletonNewsItemViewData>()

        // The range 0..20 is inclusive, so 21 skeleton rows are submitted, all sharing the same
        // id.
        for (i in 0..20) {
            skeletons.add(SkeletonNewsItemViewData("SKELETON_ID"))
        }

        favoritesDiffer.submitList(skeletons.toList())
        favoritesItems = skeletons
    }

    /**
     * Valid indices are 0 to size - 1; with an empty list the range 0..-1 is empty, so every
     * position, including 0, returns null.
     */
    fun getArticle(position: Int): NewsItemViewData? =
        if (position in 0..favoritesItems.size - 1) {
            (favoritesItems[position] as NewsItemViewData)
        } else null

}
