/*
 * Shows the interest categories as a list of cells with subscribe buttons, fed by the repository's
 * category flow, which is subscribed once the state is initialised. Each non-empty emission moves
 * the rbcProFull entry to the top under a localized name, but only when pro interests exist;
 * otherwise, and on any flow or refresh failure, the state switches to an error empty-state. The
 * error state's button calls load(), which restarts the collector if it has ended and asks the
 * repository to refresh. Clicks report analytics and then navigate or change the subscription.
 */
package ru.valvario.articlelist.ui.interests

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.domain.model.CategoryItem
import ru.valvario.articlelist.ui.Strings
import ru.valvario.core.database.category.Category
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.uikit.component.category.cell.CategoryCellButtonStyle
import ru.valvario.uikit.component.category.cell.CategoryCellModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

internal class InterestListScreenViewModel(
    private val interestsRepository: InterestsRepositoryImpl,
    private val analytics: RbcAnalytics,
) : BaseViewModel<InterestListScreenState>() {

    /**
     * Starts in loading with no items, so the screen waits for the first non-empty emission.
     */
    override fun initialState() = InterestListScreenState(
        navigationBarModel = NavigationBarModel(
            title = Strings.localized().categories,
            onBackClickAction = { requireRouter().navigateBack() },
        ),
        isLoading = true,
        emptyStateModel = null,
        content = InterestListScreenState.Content(
            items = emptyList(),
        ),
    )

    override fun onStateInit() {
        super.onStateInit()
        subscribeToCategoriesChanges()
    }

    /**
     * Null until onStateInit subscribes. load() checks it so that a second collector is not
     * started while one is still active.
     */
    private var categoriesJob: Job? = null

    private fun load() {
        // A collector that ended on an error is started again, so the retried load is shown.
        if (categoriesJob?.isActive != true) subscribeToCategoriesChanges()
        // A successful refresh is not handled here. The new list arrives through the flow
        // collector, which clears isLoading; only a failure sets the error state.
        viewModelScope.launch {
            updateState { it.copy(isLoading = true) }

            interestsRepository
                .updateCategories()
                .onFailure {
                    updateErrorState()
                }
        }
    }

    private fun subscribeToCategoriesChanges() {
        // Empty lists are dropped, so isLoading stays true until real data arrives.
        categoriesJob = interestsRepository
            .getAllCategoriesAsFlow()
            .catch { error ->
                analytics.reportException(error)
                // After catch the flow completes; the retry's load() subscribes again.
                updateErrorState()
            }
            .filter { it.isNotEmpty() }
            .onEach { categories ->
                // если нет профессий, то рбк про нет
                if (!interestsRepository.getAllProInterests().isNullOrEmpty()) {
                    // rbcProFull не показываем
                    val filteredCats = categories.filter { it.nick != CategoryItem.rbcProFull.nick }
                    // узнаем его локальное название
                    val rbcProFullCat = categories
                        .filter { it.nick == CategoryItem.rbcProFull.nick }
                        .map {
                            it.copy(category = Strings.localized().rbcProFullCategoryName)
                        } // меняем название позиции "rbcProFull" на локальное

                    // The rbcProFull entry goes first, then the rest in their original order, e.g.
                    // [A, rbcProFull, B] becomes [rbcProFull (renamed), A, B].
                    val resultList: ArrayList<Category> = ArrayList()

                    resultList.addAll(rbcProFullCat)
                    resultList.addAll(filteredCats)

                    updateContentState(resultList)
                } else {
                    updateErrorState()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateContentState(categories: List<Category>) {
        // The index given to onCategoryClick is the position in this built list, so after
        // reordering the rbcProFull entry gets index 0. Subscribed categories get the stroked
        // style and the "subscribed" label; the others get the solid subscribe button.
        updateState { state ->
            state.copy(
                isLoading = false,
                emptyStateModel = null,
                content = InterestListScreenState.Content(items = categories.mapIndexed { index, category ->
                    CategoryCellModel(
                        cover = CoverModel(url = category.smallImage.orEmpty()),
                        title = category.category,
                        buttonTitle = if (category.subscribed) {
                            Strings.localized().categoryYourSubscribed
                        } else {
                            Strings.localized().categorySubscribe
                        },
                        buttonStyle = if (category.subscribed) {
                            CategoryCellButtonStyle.Stroked
                        } else {
                            CategoryCellButtonStyle.Solid
                        },
                        onClick = { onCategoryClick(category, index) },
                        onButtonClick = { onCategoryButtonClick(category) }
                    )
                })
            )
        }
    }

    private fun onCategoryButtonClick(category: Category) {
        // The flag is taken from the Category captured when the cell was built, so repeated taps
        // before the flow emits again send the same request.
        val isSubscribing = category.subscribed.not()

        // Analytics is reported before the repository call, whose result is not checked here.
        handleOnRbcProFullCategory(category.nick) {
            analytics.report {
                if (isSubscribing) {
                    interestsSubscribed(it)
                } else {
                    interestsUnsubscribed(it)
                }
            }
        }

        viewModelScope.launch {
            interestsRepository.changeSubscription(category.nick, isSubscribing)
        }
    }

    private fun onCategoryClick(
        category: Category,
        index: Int,
    ) {
        val nick = category.nick

        handleOnRbcProFullCategory(nick) {
            analytics.report { interestsOpen(it) }
        }

        // Navigation always uses the category's own nick; only the analytics event is expanded for
        // rbcProFull.
        navigateTo(
            CategoryNewsRoute(
                kind = CategoryNewsRoute.CategoryKind.Category,
                nick = nick,
                index = index,
            ),
        )
    }

    /**
     * Only the overlay and loading flag change, so any items already shown stay in the content.
     */
    private fun updateErrorState() {
        updateState { state ->
            state.copy(
                isLoading = false,
                emptyStateModel = EmptyStateModel.Preset.error(onButtonClick = { load() })
            )
        }
    }

    // Надо игнорировать клики на "РБК ПРО+", но при этом обрабатывать клики на профессии
    private fun handleOnRbcProFullCategory(nick: String, action: (String) -> Unit) = if (nick == CategoryItem.rbcProFull.nick) {
            // For rbcProFull the action runs once per pro interest nick and never with
            // rbcProFull's own nick; an empty pro list reports nothing.
            interestsRepository.getAllProInterests().forEach {
                action(it)
            }
        } else {
           // Any other category is reported once under its own nick.
           action(nick)
        }
}
