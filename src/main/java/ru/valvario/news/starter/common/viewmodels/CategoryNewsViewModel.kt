/*
 * Drives a category news screen: it pages a news feed and loads a header (name, description,
 * subscription state) for one category, which may be a news category, a pro category or a pro
 * channel. The screen must call bind with a CategoryData first, because the request factories, the
 * header loaders and the analytics handlers all read the categoryData it stores. The base class
 * calls the two overridden request factories for paging and refresh. Header data goes to
 * categoryInfo, and failures set the shared isError flag through showError.
 */
package ru.valvario.news.starter.common.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.utils.toMillis
import ru.valvario.news.starter.view.category_news.viewData.CategoryData
import ru.valvario.news.starter.view.category_news.viewData.CategoryInfoViewData
import ru.valvario.news.starter.view.category_news.viewData.CategoryType
import ru.valvario.news.starter.view.category_news.viewData.isPro
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class CategoryNewsViewModel(private val newsRepository: INewsRepository,
                            private val interestsRepository: IInterestsRepository,
                            private val proCategoriesRepository: IProCategoriesRepository,
                            private val connectivityService: NetworkConnectivityService,
                            private val metricsSessionManager: MetricsSessions,
                            internal val rbcAnalytics: RbcAnalytics
) : TopNewsPagingUpdateViewModel(rbcAnalytics){

    /**
     * Set only in bind. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var categoryData: CategoryData

    /**
     * Header state, written by the three loaders and ahead of the repository reply in
     * changeSubscribe.
     */
    val categoryInfo = MutableLiveData<CategoryInfoViewData>()

    init {

        // The three collectors start at construction and run until viewModelScope is cancelled,
        // each handing emissions to a handler object built with this view model. Upstream errors
        // of the connectivity flow go to the catch handler instead of escaping the coroutine.
        viewModelScope.launch {
            connectivityService.isOnlineFlow()
                .catch(CategoryNewsViewModelClosure1x1(this@CategoryNewsViewModel))
                .collect(CategoryNewsViewModelClosure1x2(this@CategoryNewsViewModel))
        }

        viewModelScope.launch {
            metricsSessionManager.sessionUpdatedFlow.collect(CategoryNewsViewModelClosure2x1(this@CategoryNewsViewModel))
        }

        viewModelScope.launch {
            metricsSessionManager.sessionEventsInvalidatedFlow.collect(CategoryNewsViewModelClosure3x1(this@CategoryNewsViewModel))
        }
    }


    /**
     * Refresh request: the update event is reported first, then the update is fetched with the
     * same category, pro category, channel and pro-interest filters used for paging. Failure comes
     * back inside the Result.
     */
    override suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel> {
        rbcAnalytics.reportEvent(EventAction.OnUpdateCategoryNews)
        return newsRepository.getNewsFeedUpdate(categoryData.categoryNick,
            proCategory = categoryData.proCategoryNick,
            proChannel = categoryData.proChannelNick,
            include = interestsRepository.getProInterestsAsString())
    }

    /**
     * The page pointer goes into the before parameter. getOrThrow rethrows a failed Result, so the
     * paging caller sees the exception instead of an empty page.
     */
    override suspend fun requestFactory(pagePointer: String): List<NewsItemViewData> {
        return  newsRepository.getNewsFeed(
            category = categoryData.categoryNick,
            before = pagePointer,
            proCategory = categoryData.proCategoryNick,
            proChannel = categoryData.proChannelNick,
            include = interestsRepository.getProInterestsAsString()).getOrThrow().items.map {
            NewsItemViewData(it)
        }
    }

    /**
     * categoryData must be stored before loadCategory, whose coroutine reads it.
     */
    fun bind(categoryData: CategoryData) {
        this.categoryData = categoryData
        loadCategory()
        bind()
    }

    fun showError(status: Boolean = true) {
        isError.value = status
    }

    /**
     * The header switches to the requested state before the repository answers. If categoryInfo
     * has no value yet, the header stays unset, and postValue applies the change asynchronously.
     */
    fun changeSubscribe(category: String, subscribed: Boolean, afterUpdate:() -> Unit) {
        viewModelScope.launch {
            categoryInfo.value?.let {infoViewData ->
                categoryInfo.postValue( CategoryInfoViewData(
                    infoViewData.name,
                    infoViewData.description,
                    infoViewData.nick,
                    infoViewData.isToBuy,
                    subscribed
                ))
            }
            val result = interestsRepository.changeSubscription(category, subscribed)
            if (result.isSuccess) {
                afterUpdate()
            }
            result.exceptionOrNull()?.let {
                showError()
            }

            // Reported whether the change succeeded or failed.
            rbcAnalytics.reportEvent(if (subscribed) EventAction.InterestsInfoSubscribed(category) else EventAction.InterestsInfoUnsubscribed(category))
        }
    }

    fun onSubscriptionChanged(nick: String, isSubscribed: Boolean) {
        rbcAnalytics.reportEvent(if (isSubscribed) EventAction.InterestsSubscribed(nick) else EventAction.InterestsUnsubscribed(nick))
    }

    /**
     * Navigation happens only for a non-null, non-empty plan slug. The click event is reported
     * either way.
     */
    fun onToBuyClicked(categoryNick: String) {
        viewModelScope.launch {
            val slug = interestsRepository.getSubscriptionPlanByProCategory(categoryNick)

            if (!slug.isNullOrEmpty()) {
                FragmentNavigator.goToSubscription(slug)
            }

            rbcAnalytics.reportEvent(EventAction.InterestsInfoBuyClicked(categoryNick))
        }
    }

    /**
     * getOrNull makes an out-of-range index a no-op: with 3 items, index 3 reports nothing. Only
     * types for which isPro holds report, and a missing categoryNick is sent as an empty string.
     */
    fun onNewsViewed(index: Int) {
        newsList.getOrNull(index)?.let { item ->
            if (categoryData.categoryType.isPro()) {
                rbcAnalytics.reportEvent(
                    EventAction.ProInterestsItemViewed(index, item.categoryNick ?: "", CtrView(
                        rbcmetrId = item.rbcmetrId,
                        title = item.title,
                        screen = ScreenName.ProInterest,
                        block = item.category,
                        position = index,
                        modifiedTimestampMillis = item.timestamp.toMillis()
                    )
                ))
            }
        }
    }

    /**
     * Opening is triggered before analytics. The screen is always ProInterest. PRO_CATEGORY
     * reports ProInterestsItemOpened, while every other type, PRO_CHANNEL included, reports
     * InterestsNewsOpen.
     */
    fun onNewsClicked(item: NewsItemViewData, index: Int) {
        onOpenNewsClicked(item)

        val ctrClick = CtrClick(
            rbcmetrId = item.rbcmetrId,
            title = item.title,
            screen = ScreenName.ProInterest,
            block = item.category,
            position = index,
            modifiedTimestampMillis = item.timestamp.toMillis()
        )

        when (categoryData.categoryType) {
            CategoryType.PRO_CATEGORY -> {
                rbcAnalytics.reportEvent(
                    EventAction
                        .ProInterestsItemOpened(index, item.categoryNick ?: "", ctrClick)
                )
            }
            else -> rbcAnalytics.reportEvent(EventAction.InterestsNewsOpen(index, ctrClick))
        }
    }

    /**
     * Loading runs in a coroutine, so bind returns before the header is set. The when covers each
     * CategoryType.
     */
    private fun loadCategory() {
        viewModelScope.launch {
            when(categoryData.categoryType) {
                CategoryType.NEWS_CATEGORY -> setDescriptionForNewsCategory()
                CategoryType.PRO_CATEGORY -> setDescriptionForProCategory()
                CategoryType.PRO_CHANNEL -> setDescriptionForProChannel()
            }
        }
    }

    /**
     * A null categoryNick does nothing at all, and an unknown nick shows the error.
     */
    private suspend fun setDescriptionForNewsCategory() {
        categoryData.categoryNick?.also { categoryNick ->
            val category = interestsRepository.getCategoryByNick(categoryNick)
            if (category!=null) {
                categoryInfo.value = CategoryInfoViewData(category.category, category.description, categoryNick, category.toBuy, category.subscribed)
            }
            else {
                showError()
            }
        }
    }

    /**
     * A success with a null body gives an empty name and description. A null proCategoryNick
     * leaves the header unset with no error.
     */
    private suspend fun setDescriptionForProCategory() {
        categoryData.proCategoryNick?.also { nick ->
            val result = proCategoriesRepository.getProCategory(nick)

            if (result.isSuccess) {
                val proCategory = result.getOrNull()

                categoryInfo.value = CategoryInfoViewData(proCategory?.categoryName ?: "", proCategory?.categoryDescription ?: "")
            }

            result.exceptionOrNull()?.let {
                showError()
            }
        }
    }

    /**
     * Both proCategoryId and proChannelNick are required. If either is null, nothing is requested
     * and no error is shown.
     */
    private suspend fun setDescriptionForProChannel() {
        val categoryId = categoryData.proCategoryId
        val channelId = categoryData.proChannelNick

        if (categoryId != null && channelId != null) {
            val result = proCategoriesRepository.getProChannel(categoryId, channelId)

            if (result.isSuccess) {
                val proChannel = result.getOrNull()

                categoryInfo.value = CategoryInfoViewData(proChannel?.channelName ?: "", proChannel?.channelDescription ?: "")
            }

            result.exceptionOrNull()?.let {
                showError()
            }
        }
    }
}
