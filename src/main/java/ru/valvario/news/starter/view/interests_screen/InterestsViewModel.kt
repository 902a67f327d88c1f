/*
 * Drives an interests screen by holding Compose state for the category list, a subscription plan
 * to navigate to and a screen status. On creation it starts collecting the repository's category
 * flow; each non-empty emission is shown as CONTENT, with the pro full category moved to the front
 * under a localized name. getAllCategories restarts that collector if it has ended and asks the
 * repository to refresh, so fresh data arrives through the collector. Subscription changes and
 * category openings report analytics, expanding the pro full category into every pro interest
 * nick.
 */
package ru.valvario.news.starter.view.interests_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.remoteconfig.api.RemoteConfig

class InterestsViewModel(
    private val remoteConfig: RemoteConfig,
    private val interestsRepository: IInterestsRepository,
    private val rbcAnalytics: RbcAnalytics,
    private val stringProvider: StringProvider
) : ViewModel(), IInterestsViewModel {
    var allCategoriesState = mutableStateOf<List<Category>>(emptyList())
    var subscription = mutableStateOf("")
    /**
     * Kept in Compose state so any composable reading screenStatus recomposes when it changes.
     */
    private val screenStatusState = mutableStateOf(InterestsScreenStatus.NONE)
    var screenStatus
        get() = screenStatusState.value
        set(status) {
            screenStatusState.value = status
        }

    /**
     * Kept so getAllCategories can tell whether a collector is still running before starting
     * another.
     */
    private var categoriesJob: Job? = null

    init {
        collectCategories()
    }

    private fun collectCategories() {
        categoriesJob = viewModelScope.launch {
            interestsRepository.getAllCategoriesAsFlow()
                .catch {
                    rbcAnalytics.reportException(it)
                    screenStatus = InterestsScreenStatus.ERROR
                }
                .collect {
                    // Empty emissions are ignored and leave the status as it was, so PROGRESS can
                    // persist.
                    if (it.isNotEmpty()) {
                        // Without any pro interests the whole list is withheld and the status
                        // becomes ERROR. With them, [A, ProFull, B] becomes [ProFull (renamed), A,
                        // B].
                        if (interestsRepository.getAllProInterests().isNotEmpty()) {
                            showAllCategories(
                                it.partition { category ->
                                    category.nick != CategoryItem.RbcProFull.nick
                                }.run {
                                    // Pro-категория получает исправленное название и добавляется в начало списка
                                    ArrayList<Category>().apply {
                                        addAll(second.map { category -> category.copy(category = stringProvider.getString(R.string.rbc_pro_full_category_name)) })
                                        addAll(first)
                                    }
                                }
                            )
                        } else {
                            screenStatus = InterestsScreenStatus.ERROR
                        }
                    }
                }
        }
    }

    override fun getAllCategories() {
        // PROGRESS is cleared only by ERROR on failure or by the category collector showing
        // content, so success depends on the flow emitting again.
        screenStatus = InterestsScreenStatus.PROGRESS
        // A null job or one finished after an error gets replaced, while an active one is reused
        // so two collectors never feed the same state.
        if (categoriesJob?.isActive != true) {
            collectCategories()
        }
        // Only failure is handled here, because a successful refresh reaches the screen through
        // the category flow.
        viewModelScope.launch {
            interestsRepository.updateCategories().onFailure {
                screenStatus = InterestsScreenStatus.ERROR
            }
        }
    }

    override fun changeSubscribe(nick: String, isSubscribed: Boolean, afterUpdate: (() -> Unit)?) {
        // Analytics is sent before the change is attempted, so it is reported even if the
        // repository call fails.
        handleOnRbcProFullCategory(nick) { category ->
            reportChangeInterestsSubscriptionEvent(category, isSubscribed)
        }
        viewModelScope.launch {
            // afterUpdate runs only on success, and a failure is silently dropped.
            interestsRepository.changeSubscription(nick, isSubscribed)
                .onSuccess { afterUpdate?.invoke() }
                .onFailure { }
        }
    }

    private fun reportChangeInterestsSubscriptionEvent(nick: String, isSubscribed: Boolean) {
        val action: EventAction = if (isSubscribed) {
            EventAction.InterestsSubscribed(nick = nick)
        } else {
            EventAction.InterestsUnsubscribed(nick = nick)
        }
        rbcAnalytics.reportEvent(action)
    }

    override fun onToBuyClicked(categoryNick: String) {
        viewModelScope.launch {
            // A null plan does nothing, while a found plan is written to subscription state for
            // the UI to react to.
            interestsRepository.getSubscriptionPlanByProCategory(categoryNick)?.let(::goToSubscription)
        }
    }

    override fun showAllCategories(categories: List<Category>){
        allCategoriesState.value = categories
        screenStatus = InterestsScreenStatus.CONTENT
    }

    override fun goToSubscription(plan: String) {
        subscription.value = plan
    }

    fun onNavigateToSubscription(plan: String) {
        rbcAnalytics.reportEvent(EventAction.SubscriptionBuyInterests(subscriptionNick = plan))
    }

    fun onNavigateToCategoryNews(nick: String) {
        handleOnRbcProFullCategory(nick) { category ->
            reportInterestOpenEvent(category)
        }
    }

    private fun reportInterestOpenEvent(nick: String) {
        rbcAnalytics.reportEvent(EventAction.InterestOpen(nick = nick))
    }

    /**
     * For the pro full nick, action runs once per pro interest nick and not at all if there are
     * none. Any other nick runs action exactly once.
     */
    private fun handleOnRbcProFullCategory(nick: String, action: (String) -> Unit) {
        if (nick == CategoryItem.RbcProFull.nick) {
            interestsRepository.getAllProInterests().forEach { action(it) }
        } else {
            action(nick)
        }
    }
}
