/*
 * Drives a RecyclerView for the main news screen, holding a currency row, main news, an optional
 * central-column block, an interests feed with its title row, skeleton placeholders, progress or
 * error rows and purchase offers at fixed positions. The setter methods rebuild viewTypesList
 * through buildViewDataList and dispatch a DiffUtil result, while showProgress and showError
 * append or drop the last row directly. buildViewDataList recomputes feedStartPosition and
 * centralNewsPosition, which binding, getSpanSize, needShortDivider and the diff callback all
 * read. setListener must run before any holder is created, because each holder receives the
 * lateinit listener.
 */
package ru.valvario.news.starter.common.adapters.mainadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.koin.java.KoinJavaComponent
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.background.IndicatorUpdater
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.components.holder.CentralColumnHolder
import ru.valvario.news.starter.common.components.holder.PurchaseOfferHolder
import ru.valvario.news.starter.common.components.holder.TopNewsHolder
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.view.main_screen.viewdata.CentralColumnViewData
import ru.valvario.news.starter.view.main_screen.viewdata.CurrencyListViewData
import ru.valvario.news.starter.view.main_screen.viewdata.FeedTitleViewData
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewTypes.*
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.main_screen.viewdata.ProgressErrorViewData
import ru.valvario.news.starter.view.main_screen.viewdata.PurchaseOfferViewData
import ru.valvario.news.starter.view.main_screen.viewdata.SkeletonBaseHeadViewData
import ru.valvario.news.starter.view.main_screen.viewdata.SkeletonFilterViewData
import ru.valvario.news.starter.view.main_screen.viewdata.SkeletonNewsItemViewData

class MainNewsAdapter(private val remoteConfig: RemoteConfig,
                      private val indicatorUpdater: IndicatorUpdater,
                      private val pc: PurchasesComponent,
                      private val isTablet: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * isMain decides whether setInterestNewsItems and setCentralNews keep the current main news,
     * isInterests does the same for the interests feed and also enables paging, and isCentral lets
     * a stored central list become a row.
     */
    var isMain = false
    var isInterests = false
    var isCentral = false

    private var viewTypesList = mutableListOf<MainScreenNewsViewType>()
    /**
     * Position-keyed rows spliced into every list that buildViewDataList builds: the currency row
     * at key 0 and, on phones, one purchase offer per configured position.
     */
    private val insertedViewTypeData = mutableMapOf<Int, MainScreenNewsViewType>()
    private lateinit var mainAdapterListener: IMainNewsAdapterListener

    private val selectedFilters = ArrayList<CategoryItem>()

    /**
     * Index of the feed title row, or Int.MIN_VALUE when there is none; adding 1 to Int.MIN_VALUE
     * still gives a negative number, so the "first feed item" checks never match a real position.
     */
    var feedStartPosition = Int.MIN_VALUE
    var centralNewsPosition = Int.MIN_VALUE

    private var currencyHolder: CurrencyListViewHolder? = null

    private var centralNewslList: MutableList<MainScreenNewsViewType>? = null

    companion object {

        private const val CURRENCY_SECTION_FAKE_ID = "CURRENCY_FAKE_ID"
        const val PROGRESS_SECTION_FAKE_ID = "PROGRESS_FAKE_ID"
        const val ERROR_SECTION_FAKE_ID = "ERROR_FAKE_ID"
        private const val FILTER_SECTION_FAKE_ID = "FILTER_FAKE_ID"
        private const val SKELETON_BASE_HEAD_FAKE_ID = "SKELETON_BASE_HEAD_FAKE_ID"
        private const val SKELETON_NEWS_ITEM_FAKE_ID = "SKELETON_NEWS_ITEM_FAKE_ID"
        private const val PURCHASE_OFFER_ITEM_FAKE_ID = "PURCHASE_OFFER_ITEM_FAKE_ID"
        /**
         * Binding any of the last five rows in interests mode asks the listener for the next page.
         */
        private const val LOAD_MORE_THRESHOLD = 5
    }

    init {
        insertedViewTypeData[0] = CurrencyListViewData(CURRENCY_SECTION_FAKE_ID)
        if (!isTablet) {
            remoteConfig.bannerNewsListSubscribeCardPositionArray.forEach {
                val position = it.toInt()
                // Because the map is keyed by position, a position repeated in the config leaves a
                // single offer entry.
                insertedViewTypeData[position] = PurchaseOfferViewData("${PURCHASE_OFFER_ITEM_FAKE_ID}_${position}}", title = "", description = "", onAction = {})
            }
        }
    }

    /**
     * Maps each view type to its layout and holder and throws for any type not listed here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CURRENCY_LIST_SECTION.type -> {
                val view = inflater.inflate(R.layout.currency_indicators_section, parent, false)
                // The currency holder is kept so that the indicator subscribe and unsubscribe
                // calls can reach it later.
                CurrencyListViewHolder(view, mainAdapterListener, indicatorUpdater)
                        .also { currencyHolder = it }
            }

            NEWS_ITEM_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_top_news, parent, false)
                TopNewsHolder(view, mainAdapterListener)
            }

            CENTRAL_COLUMN_NEWS_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_central_column, parent, false)
                // The holder receives the configured limit and the parent's width as they are when
                // the holder is created.
                CentralColumnHolder(view, mainAdapterListener, remoteConfig.centralColumnHolderLimit, parent.width)
            }

            PROGRESS_ERROR_SECTION.type -> {
                val view = inflater.inflate(R.layout.news_item_error_section, parent, false)
                ProgressErrorSectionHolder(view, mainAdapterListener)
            }

            FEED_TITLE_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_feed_label, parent, false)
                FilterSectionHolder(view, mainAdapterListener)
            }

            SKELETON_FILTER_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_filter_skeleton, parent, false)
                SkeletonSimpleHolder(view)
            }

            SKELETON_BASE_HEAD_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_top_news_skeleton_head, parent, false)
                SkeletonSimpleHolder(view)
            }

            SKELETON_NEWS_ITEM_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_top_news_skeleton, parent, false)
                SkeletonSimpleHolder(view)
            }

            PURCHASE_OFFER_SECTION.type -> {
                val view = inflater.inflate(R.layout.item_purchase_offer, parent, false)
                // The analytics instance is fetched from Koin each time an offer holder is
                // created.
                PurchaseOfferHolder(view, KoinJavaComponent.get(RbcAnalytics::class.java))
            }

            else -> {
                throw RuntimeException("Unexpected viewType!")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Rows without per-item data, the currency row and the skeletons, keep the state they had
        // when created. The second bind argument is true for the first main news row, at position
        // 1 right after the currency row, and for the first row after the feed title.
        val viewData = viewTypesList[position]

        when (viewData) {
            is CurrencyListViewData -> {}
            is NewsItemViewData -> (holder as TopNewsHolder).bind(viewData, position == 1 || position == feedStartPosition + 1)
            is FeedTitleViewData -> (holder as FilterSectionHolder).bind(viewData)
            is ProgressErrorViewData -> (holder as ProgressErrorSectionHolder).bind(viewData)
            is SkeletonFilterViewData -> {}
            is SkeletonBaseHeadViewData -> {}
            is SkeletonNewsItemViewData -> {}
            is CentralColumnViewData -> (holder as CentralColumnHolder).bind(viewData)
        }

        // Запрос очередной страницы для ленты по интересам!!!
        if (isInterests && position >= viewTypesList.size - LOAD_MORE_THRESHOLD && !isProgressOrError())
            // A trailing progress or error row blocks the request, so scrolling while a page loads
            // or an error shows does not repeat it. Example: with 30 rows, binding position 25 or
            // later triggers it.
            mainAdapterListener.loadNextPage()

    }

    override fun getItemCount() = viewTypesList.size

    override fun getItemViewType(position: Int) = viewTypesList[position].viewType

    fun setListener(listener: IMainNewsAdapterListener) {
        mainAdapterListener = listener
    }

    /**
     * Returns 2 for full width and 1 for half. Positions 0 and 1 and the first feed item are
     * always full width, and other news, skeleton news and offer rows are half. Example: with
     * feedStartPosition 12, position 13 gets 2.
     */
    fun getSpanSize(position: Int): Int {

        val viewType = viewTypesList[position].viewType
        return when {
            position == feedStartPosition + 1 -> 2
            position <= 1 -> 2
            viewType == NEWS_ITEM_SECTION.type -> 1
            viewType == SKELETON_NEWS_ITEM_SECTION.type -> 1
            viewType == PURCHASE_OFFER_SECTION.type -> 1
            else -> 2
        }
    }

    /**
     * True only when this row and the next are both news items with a picture URL. The first main
     * row, the first feed row and the last row get false, and the last-row check keeps
     * adapterPosition + 1 inside the list.
     */
    fun needShortDivider(adapterPosition: Int) =

            if (adapterPosition == 1
                    || adapterPosition == feedStartPosition + 1
                    || adapterPosition == this.itemCount - 1) {
                false
            } else {
                (viewTypesList[adapterPosition + 1] as? NewsItemViewData)?.pictureUrl != null
                        && (viewTypesList[adapterPosition] as? NewsItemViewData)?.pictureUrl != null
            }

    /**
     * Does nothing until the currency holder has been created.
     */
    fun unsubscribeIndicatorUpdater() {
        currencyHolder?.unsubscribeIndicators()
    }

    fun reSubscribeIndicatorUpdater() {
        currencyHolder?.reSubscribeIndicatorUpdater()
    }

    /**
     * Builds the currency row, one head skeleton and 21 news skeletons, since 0..20 is inclusive.
     * The position-keyed rows are not inserted. Every news skeleton shares one id, and the diff
     * runs without move detection.
     */
    fun showSkeletons() {

        val oldList = viewTypesList.toList()

        viewTypesList.clear()
        viewTypesList.add(CurrencyListViewData(CURRENCY_SECTION_FAKE_ID))

        viewTypesList.add(SkeletonBaseHeadViewData(SKELETON_BASE_HEAD_FAKE_ID))

        for (i in 0.rangeTo(20)) {
            viewTypesList.add(SkeletonNewsItemViewData(SKELETON_NEWS_ITEM_FAKE_ID))
        }

        DiffUtil
                .calculateDiff(DiffCallback(viewTypesList, oldList), false)
                .dispatchUpdatesTo(this)
    }

    /**
     * An empty list is ignored. The current interests items are kept only when the feed title sits
     * at a valid index that is not the last one.
     */
    fun setMainNewsItems(mainNews: List<MainScreenNewsViewType>) {

        if (mainNews.isEmpty()) return

        val oldList = viewTypesList.toList()
        val interestsNewsItems =
                if (isInterests && feedStartPosition > 0 && feedStartPosition < oldList.lastIndex) {
                    // Takes the items from the feed title to the end of the list, which can
                    // include a progress or error row. The filter keeps only news items, so the
                    // title and that row are dropped and buildViewDataList adds a fresh title.
                    oldList.subList(feedStartPosition, oldList.size)
                            .run { filterIsInstance<NewsItemViewData>() }
                } else
                    null

        // buildViewDataList also reads the stored central list, so the central block survives this
        // rebuild.
        viewTypesList = buildViewDataList(mainNews, interestsNewsItems)

        DiffUtil
                .calculateDiff(DiffCallback(viewTypesList, oldList))
                .dispatchUpdatesTo(this)
    }

    fun setInterestNewsItems(interestNews: List<MainScreenNewsViewType>) {

        if (interestNews.isEmpty()) return

        val oldList = viewTypesList.toList()
        val mainNewsItems = if (isMain) {

            // The existing main news are the rows before the feed title. With no title, the end is
            // lastIndex, which leaves out the last row, such as a progress row. filterIsInstance
            // then drops the currency, offer, central and skeleton rows.
            oldList.subList(0, feedStartPosition.takeIf { it >= 0 } ?: oldList.lastIndex)
                    .run { filterIsInstance<NewsItemViewData>() }
        } else {
            null
        }

        viewTypesList = buildViewDataList(mainNewsItems, interestNews)

        DiffUtil
                .calculateDiff(DiffCallback(viewTypesList, oldList))
                .dispatchUpdatesTo(this)
    }

    fun setCentralNews(centralNews: List<MainScreenNewsViewType>) {

        // Stored so that later rebuilds from the other setters include the central block too. This
        // list is not checked for emptiness here; buildViewDataList skips it when it is empty.
        centralNewslList = centralNews.toMutableList()

        val oldList = viewTypesList.toList()

        val mainNewsItems =
                if (isMain) {
                    oldList.subList(0, feedStartPosition.takeIf { it >= 0 } ?: oldList.lastIndex)
                            .run { filterIsInstance<NewsItemViewData>() }
                } else {
                    null
                }

        val interestsNewsItems =
                if (isInterests && feedStartPosition > 0 && feedStartPosition < oldList.lastIndex) {
                    oldList.subList(feedStartPosition, oldList.size)
                            .run { filterIsInstance<NewsItemViewData>() }
                } else
                    null

        viewTypesList = buildViewDataList(mainNewsItems, interestsNewsItems)

        DiffUtil
                .calculateDiff(DiffCallback(viewTypesList, oldList))
                .dispatchUpdatesTo(this)

    }

    /**
     * Leaves only the currency row and clears feedStartPosition, so the feed checks in binding,
     * span and divider code stop matching.
     */
    fun removeNews() {

        val oldList = viewTypesList.toList()

        viewTypesList.clear()
        viewTypesList.add(CurrencyListViewData(CURRENCY_SECTION_FAKE_ID))
        feedStartPosition = Int.MIN_VALUE

        DiffUtil
                .calculateDiff(DiffCallback(viewTypesList, oldList))
                .dispatchUpdatesTo(this)
    }

    /**
     * Hiding removes whatever row is last, so the caller must pair each show with a hide. The
     * removal index lastIndex + 1 is the position the removed row had.
     */
    fun showProgress(isVisible: Boolean) {
        if (isVisible) {
            viewTypesList.add(ProgressErrorViewData(PROGRESS_SECTION_FAKE_ID))
            notifyItemInserted(viewTypesList.lastIndex)
        } else {
            viewTypesList.removeAt(viewTypesList.lastIndex)
            notifyItemRemoved(viewTypesList.lastIndex + 1)
        }
    }

    fun showError(isVisible: Boolean, errorMassage: String) {
        if (isVisible) {
            viewTypesList.add(ProgressErrorViewData(ERROR_SECTION_FAKE_ID, errorMassage))
            notifyItemInserted(viewTypesList.lastIndex)
        } else {
            viewTypesList.removeAt(viewTypesList.lastIndex)
            notifyItemRemoved(viewTypesList.lastIndex + 1)
        }
    }

    /**
     * Rows are identified by itemId, so progress and error rows count here regardless of their
     * message.
     */
    private fun isProgressOrError(): Boolean {
        return viewTypesList.isNotEmpty()
                && (viewTypesList.last().itemId == PROGRESS_SECTION_FAKE_ID
                || viewTypesList.last().itemId == ERROR_SECTION_FAKE_ID)
    }

    /**
     * Removes one row and reports only that removal, without a diff.
     */
    private fun removeViewType(adapterPosition: Int) {
        viewTypesList.removeAt(adapterPosition)
        notifyItemRemoved(adapterPosition)
    }

    private fun buildViewDataList(main: List<MainScreenNewsViewType>?,
                                  interests: List<MainScreenNewsViewType>?): MutableList<MainScreenNewsViewType> {

        // A LinkedHashSet keeps insertion order, so rows come in the order main, central, feed
        // title, interests, and rows equal under equals() appear only once.
        val result = mutableSetOf<MainScreenNewsViewType>()
        var centralColumnViewData: CentralColumnViewData? = null
        var feedTitleViewData: FeedTitleViewData? = null

        // Основная лента
        main?.let {
            result.addAll(it)
        }

        // Центральная лента
        centralNewslList?.apply {
            if (isNotEmpty() && isCentral) {
                centralColumnViewData = CentralColumnViewData(this)
                result.add(centralColumnViewData!!)
            }
        }

        // Лента интересов - ставится заголовок и элементы ленты
        interests?.let {
            feedTitleViewData = FeedTitleViewData(FILTER_SECTION_FAKE_ID, selectedFilters)
            result.add(feedTitleViewData!!)
            result.addAll(it)
        }

        return result.toMutableList()
                .apply { insertDataToList(this, insertedViewTypeData) }
                .also {
                    // Positions are read after the inserts, so they include the currency and offer
                    // rows. Example: 10 main items put the title at set index 10, and the currency
                    // row inserted at 0 moves it to 11, or further if offers land before it.
                    feedStartPosition = feedTitleViewData?.run { it.indexOf(this) } ?: Int.MIN_VALUE
                    centralNewsPosition = centralColumnViewData?.run { it.indexOf(this) } ?: Int.MIN_VALUE
                }
    }

    /**
     * Добавление данных, зависящих от позиции в списке
     */
    private fun insertDataToList(targetList: MutableList<MainScreenNewsViewType>,
                                 listWithExtraData: Map<Int, MainScreenNewsViewType>) {
        // mutableMapOf keeps insertion order, so key 0 goes in first, then the configured
        // positions in config order. Each insert shifts later rows, so a key means the index in
        // the list as it stands at that moment. A key beyond the size is skipped, and a key equal
        // to the size appends.
        listWithExtraData.entries.run {
            forEach {
                if (it.key > targetList.size) return@forEach
                if (it.value is PurchaseOfferViewData) {
                    // Offers are added only for users without a subscription on phones.
                    if (!pc.isSubscription && !isTablet) {
                        targetList.add(it.key, it.value)
                    }
                } else {
                    targetList.add(it.key, it.value)
                }
            }
        }
    }

    /**
     * Rows match by itemId. feedStartPosition is read when the diff runs, by which time
     * buildViewDataList has already set it for the new list, and that one value is also applied to
     * old positions.
     */
    private inner class DiffCallback(private val newItems: List<MainScreenNewsViewType>,
                                     private val oldItems: List<MainScreenNewsViewType>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {

            return oldItems.size
        }

        override fun getNewListSize(): Int {

            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            return oldItems[oldItemPosition].itemId == newItems[newItemPosition].itemId
        }

        /**
         * Every other row with a matching id counts as unchanged, so it is not rebound even if its
         * data differs.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // первые элементы основной ленты и ленты интересов перерисовываются всегда
            return oldItemPosition != 1
                    && oldItemPosition != (feedStartPosition + 1)
                    && newItemPosition != 1
                    && newItemPosition != (feedStartPosition + 1)
        }
    }
}
