/*
 * Drives the Pro categories screen through Compose-observable state. bind sets the skeleton state,
 * starts collecting the repository's category flow, runs a one-shot category load and sets an
 * analytics user property. The on* handlers send analytics events, and the click handlers also
 * open category or channel news through FragmentNavigator. Channel selection calls go to the
 * repository inside viewModelScope. stateChanged follows whether the repository reports
 * unconfirmed channels and is cleared after a successful apply or reset.
 */
package ru.valvario.news.starter.view.pro_screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.components.ScreenState
import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProCategoryWithChannels
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.pro.ProCategoriesModel
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.view.category_news.viewData.CategoryData
import ru.valvario.news.starter.view.category_news.viewData.CategoryType

class ProCategoriesViewModel(
    val repository: IProCategoriesRepository,
    internal val rbcAnalytics: RbcAnalytics,
) : ViewModel() {

    /**
     * Set to SKELETON by bind and to ERROR when the one-shot load in getProCategories fails; as
     * Compose state, each assignment triggers recomposition of readers.
     */
    var screenStatus by mutableStateOf(ScreenState.NONE)

    /**
     * The setter is internal, so code outside this module can read the list but cannot replace it.
     */
    var proCategories by mutableStateOf(listOf<ProCategoryWithChannels>())
        internal set

    /**
     * Set by checkStateChanged from the unconfirmed-channel list and cleared after apply or reset
     * succeeds; the setter is public, so screen code can also change it.
     */
    var stateChanged by mutableStateOf(false)

    var isReset by mutableStateOf(false)

    fun bind() {
        // SKELETON is set first so placeholders show before either coroutine delivers data; the
        // flow collection and the one-shot load then run concurrently, and each bind call starts
        // another collector.
        screenStatus = ScreenState.SKELETON
        flowProCategories()
        updateProCategories()
        sendProNewsFeedEnabled()
    }

    fun onBackClick() {
        rbcAnalytics.reportEvent(EventAction.ProSectionCloseByButton)
    }

    fun onProSectionExtensionOpen(categoryNick: String) {
        rbcAnalytics.reportEvent(EventAction.ProSectionExtensionOpened(categoryNick))
    }

    fun onProSectionSubscribeAll(categoryNick: String) {
        rbcAnalytics.reportEvent(EventAction.ProSectionSubscribeAll(categoryNick))
    }

    fun onProSectionUnsubscribeAll(categoryNick: String) {
        rbcAnalytics.reportEvent(EventAction.ProSectionUnsubscribeAll(categoryNick))
    }

    fun onProSectionChannelSubscribe(channelNick: String) {
        rbcAnalytics.reportEvent(EventAction.ProSectionChannelSubscribed(channelNick))
    }

    fun onProSectionChannelUnsubscribe(channelNick: String) {
        rbcAnalytics.reportEvent(EventAction.ProSectionChannelUnsubscribed(channelNick))
    }

    fun onProInterestsExtensionOpened(categoryNick: String) {
        rbcAnalytics.reportEvent(EventAction.ProInterestsExtensionOpened(categoryNick))
    }

    private fun sendProNewsFeedEnabled() {
        viewModelScope.launch {
            // The property value comes from running
            // ProCategoriesViewModelSendProNewsFeedEnabledClosure1x1 with this view model in
            // viewModelScope's context; setProperty runs only after that block returns.
            rbcAnalytics.setProperty(
                AnalyticsProperty.Common.ProNewsFeedEnabled,
                withContext(
                    viewModelScope.coroutineContext,
                    ProCategoriesViewModelSendProNewsFeedEnabledClosure1x1(this@ProCategoriesViewModel),
                ),
            )
        }
    }

    //default behaviour
    private suspend fun subscribeAllIfUnsubscribed() {
        // A null or empty selection triggers subscribing to all channels. Any exception, including
        // a failed Result rethrown by getOrThrow, is reported to analytics and swallowed, so
        // callers such as makeChannelBackup carry on.
        withContext(viewModelScope.coroutineContext) {
            try {
                val selected = repository.getAllSelectedChannels().getOrThrow()

                if (selected.isNullOrEmpty()) {
                    repository.subscribeAllChannels()
                    repository.getUnconfirmedChannels()
                }
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
            }
        }
    }

    fun onCategoryClick(proCategory: ProCategory) {
        rbcAnalytics.reportEvent(EventAction.ProInterestsInterestOpened(proCategory.categoryNick))
        // The second argument is passed as false here and in onChannelClick.
        FragmentNavigator.goToCategoryNews(
            CategoryData(
                categoryType = CategoryType.PRO_CATEGORY,
                proCategoryNick = proCategory.categoryNick,
                proCategoryId = proCategory.categoryId,
            ),
            false
        )
    }

    fun onChannelClick(categoryNick: String, indexNumber: Int, channel: ProChannel) {
        rbcAnalytics.reportEvent(EventAction.ProInterestsChannelOpened(channel.channelNick))
        // The category id comes from the channel itself, while the nick comes from the caller;
        // indexNumber is forwarded unchanged.
        FragmentNavigator.goToCategoryNews(
            CategoryData(
                categoryType = CategoryType.PRO_CHANNEL,
                proChannelNick = channel.channelNick,
                proCategoryNick = categoryNick,
                proCategoryId = channel.categoryId,
                indexNumber = indexNumber,
            ),
            false
        )
    }

    private fun flowProCategories() {
        viewModelScope.launch {
            repository.getProCategoriesAsFlow()
                .catch(ProCategoriesViewModelFlowProCategoriesClosure1x1(this@ProCategoriesViewModel))
                .collect(ProCategoriesViewModelFlowProCategoriesClosure1x2(this@ProCategoriesViewModel))
        }
    }

    private fun getProCategories(onSuccess: (ProCategoriesModel) -> Unit) {
        viewModelScope.launch {
            val result = repository.getProCategories()
            // Success and failure are checked separately on the same Result; a failure only sets
            // ERROR and leaves proCategories as it was.
            result.getOrNull()?.let(onSuccess)
            result.exceptionOrNull()?.let {
                screenStatus = ScreenState.ERROR
            }
        }
    }

    fun updateProCategories() {
        getProCategories {
            // Each successful load launches a further coroutine, passing this view model and the
            // loaded model to ProCategoriesViewModelUpdateProCategoriesClosure1x1.
            viewModelScope.launch(block = ProCategoriesViewModelUpdateProCategoriesClosure1x1(this, it))
        }
    }

    fun reportException(exception: Exception) {
        rbcAnalytics.reportException(exception)
    }

    suspend fun makeChannelBackup(channelNick: String, allSelected: Boolean): Boolean {
        return withContext(viewModelScope.coroutineContext) {
            var result = false
            try {
                // One nick can match entities in several categories, so every match is processed.
                // Example: two matches, both backups succeed, allSelected false: both get
                // deselected, subscribeAllIfUnsubscribed then subscribes all channels if nothing
                // is selected, and the method returns true.
                val lstEntity = repository.getAllChannelsByNick(channelNick).getOrThrow()
                lstEntity.forEach { channel ->
                    if (repository.makeChannelBackup(
                            proCategoryId = channel.categoryId,
                            channelNick = channel.channelNick
                        )
                    ) {
                        setChannelSelected(
                            proCategoryId = channel.categoryId,
                            channelNick = channel.channelNick,
                            isSelected = allSelected
                        )
                    }
                }
                // Exceptions inside this call are swallowed there, so they never make the result
                // false.
                subscribeAllIfUnsubscribed()
                result = true
            } catch (e: Exception) {
                rbcAnalytics.reportException(e)
            }
            // False only when fetching the entities, a backup or a selection call threw.
            result
        }
    }

    suspend fun setChannelSelected(
        proCategoryId: Int, channelNick: String, isSelected: Boolean,
        isUnconfirmed: Boolean = false
    ): Boolean {
        return withContext(viewModelScope.coroutineContext) {
            // isUnconfirmed defaults to false; the Boolean returned is whatever the repository
            // reports.
            repository.setChannelSelected(proCategoryId, channelNick, isSelected, isUnconfirmed)
        }
    }

    suspend fun isChannelSelected(proCategoryId: Int, channelNick: String): Boolean {
        return withContext(viewModelScope.coroutineContext) {
            repository.isChannelSelected(proCategoryId, channelNick)
        }
    }

    fun checkStateChanged() {
        viewModelScope.launch {
            // A failed lookup counts as an empty list, so a failure sets stateChanged to false.
            stateChanged = (repository.getUnconfirmedChannels().getOrNull() ?: emptyList()).isNotEmpty()
        }
    }

    fun apply() {
        viewModelScope.launch {
            // On failure stateChanged stays as it is and the screen remains open.
            val success = repository.apply()
            if (success) {
                stateChanged = false
                FragmentNavigator.goBack()
            }
        }
    }

    fun reset() {
        // The event is sent before the outcome is known, so it is reported even when reset fails;
        // unlike apply, no navigation follows.
        rbcAnalytics.reportEvent(EventAction.ProSectionReset)
        viewModelScope.launch {
            repository.reset().let {
                if (it) {
                    stateChanged = false
                }
            }
        }
    }

}
