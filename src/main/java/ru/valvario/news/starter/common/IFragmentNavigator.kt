/*
 * Declares the navigation operations a news screen host implements: going back or to the root,
 * opening feeds, settings, subscription, auth and profile screens, and dismissing dialogs.
 * Implementations decide how each destination is shown.
 */
package ru.valvario.news.starter.common

import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.news.starter.view.category_news.viewData.CategoryData
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

interface IFragmentNavigator {
    /**
     * Callers that omit the flag get considerBackInterface set to true.
     */
    fun goBack(considerBackInterface: Boolean = true)
    fun popToRoot()
    fun goToNewsFeed()
    fun goToInterests()
    fun goToNewsFeedSettings()
    fun goToProNews(news: List<NewsItemViewData>)
    fun goToProFeedSettings()
    fun setRoot()
    fun goToCategoryNews(categoryData: CategoryData, isSubscriptionAvailable: Boolean = true)
    fun goToCentralNews(news: List<NewsItemViewData>)
    /**
     * With no arguments, auth opens with NO_ACTION, no link, no plan and an empty url.
     */
    fun goToAuth(
        action: AuthAction = AuthAction.NO_ACTION,
        newsLink: NewsLink? = null,
        selectedPlan: String? = null,
        url: String = ""
    )

    fun goToProfile()
    fun goToNewsHost(newsLink: NewsLink)
    /**
     * Both flags default to false and no plan is selected.
     */
    fun goToSubscription(
        isWaitingUpdateSubscription: Boolean = false,
        isPurchaseError: Boolean = false,
        selectedPlan: String? = null
    )
    fun dismissAllDialogs()
    fun goToRecentNews()
    fun goToIndicatorsSettings()
    fun goToPro()
    fun goToFavorites()
    fun goToInterestsSettings()
    fun goToFeedbackFragment()
    fun goToAuthFragment()
    fun goToUserProfileFragment()
}
