/*
 * Drives a screen where the user chooses which pro channels, grouped into categories, go into the
 * pro news feed. On start it collects saved categories from the repository, reapplies pending
 * local toggles to them, and asks the repository for fresh categories to save, showing an error
 * state if that request fails. Channel toggles, whole-category buttons and expand clicks each
 * replace proCategories or expandedCategories with new copies, and the observers below rebuild the
 * dropdown models from proCategories. Apply sends only channels whose nicknames are in
 * changedProChannelsNicknames, and reset flips exactly those channels back before emptying the
 * list.
 */
package ru.valvario.pro.ui.feedfilter

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.core.database.pro.ProCategory
import ru.valvario.core.database.pro.ProCategoryWithChannels
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.pro.data.repository.ProCategoriesRepositoryImpl
import ru.valvario.pro.ui.Strings
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.cell.check.CheckCellModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.filter.dropdown.DropDownModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.deleteCircleMediumFilled
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

class ProFeedFilterScreenViewModel(
    private val proCategoriesRepository: ProCategoriesRepositoryImpl,
    private val rbcAnalytics: RbcAnalytics,
) : BaseViewModel<ProFeedFilterScreenState>() {
    /**
     * Latest list exactly as emitted by the repository flow, before pending toggles are reapplied;
     * it is replaced on every emission.
     */
    internal var savedProCategories: List<ProCategoryWithChannels> = emptyList()

    // Observable properties; the handler of proCategories is a separate delegate class.
    internal var proCategories: List<ProCategoryWithChannels> by ProFeedFilterScreenViewModelSpecialInlinedObservableClosure(emptyList(), this)
        /**
         * Only this class writes it: the repository subscription, the channel and category
         * toggles, and reset.
         */
        private set

    /**
     * Every assignment rebuilds the category content, the reset icon and the apply button state;
     * any non-empty list counts as a change, even if it equals the previous value.
     */
    internal var changedProChannelsNicknames: List<String> by Delegates.observable(emptyList()) { _, _, newValue ->
        val isStateChanged = newValue.isNotEmpty()
        // It also clears loading and any error state, so the first assignment is what leaves the
        // initial loading screen. Example: if the list is ["a"] but the user has unchecked every
        // channel, the reset icon shows but the apply button stays disabled.
        updateState { state ->
            state.copy(
                isLoading = false,
                emptyStateModel = null,
                content = state.content.copy(
                    items = proCategories.map(::createCategory),
                ),
                navigationBarModel = state.navigationBarModel.copy(
                    actionIcon = if (isStateChanged) {
                        IconPack.deleteCircleMediumFilled
                    } else {
                        null
                    },
                ),
                applyButton = state.applyButton.copy(
                    isEnabled = isStateChanged && isAnyChannelChecked(),
                    role = ButtonRole.Primary,
                ),
            )
        }
    }

    // Rebuilds only the displayed categories on every assignment, reading proCategories.
    private var expandedCategories: List<ProCategory> by Delegates.observable(emptyList()) { _, _, _ ->
        updateState { state ->
            state.copy(
                content = state.content.copy(
                    items = proCategories.map(::createCategory),
                ),
            )
        }
    }

    /**
     * The screen starts in loading with no categories; the observers later replace the content.
     */
    override fun initialState(): ProFeedFilterScreenState {
        return ProFeedFilterScreenState(
            isLoading = true,
            emptyStateModel = null,
            content = ProFeedFilterScreenState.Content(listOf()),
            navigationBarModel = NavigationBarModel(
                title = Strings.localized().proTitle,
                onBackClickAction = ProFeedFilterScreenViewModelInitialStateClosure(this),
                onActionIconClickAction = ProFeedFilterScreenViewModelInitialStateClosure2(this)
            ),
            applyButton = ButtonModel(
                title = Strings.localized().proApply,
                onClickAction = ProFeedFilterScreenViewModelInitialStateClosure3(this)
            )
        )
    }

    /**
     * The subscription is launched first because updateProCategories only saves to the repository
     * and never sets proCategories itself, so fetched data reaches the screen only through this
     * flow.
     */
    override fun onStateInit() {
        subscribeToSavedProCategories()
        updateProCategories()
        setIsProNewsFeedEnabled()
    }

    internal fun onBackClick() {
        rbcAnalytics.report { sectionProPersonalFeedConfigureCloseByButton() }
        requireRouter().navigateBack()
    }

    /**
     * Records whether the repository reports the default channel state as an analytics property;
     * it runs in its own coroutine and does not touch screen state.
     */
    private fun setIsProNewsFeedEnabled() {
        viewModelScope.launch {
            rbcAnalytics.setProperty(
                AnalyticsProperty.Common.ProNewsFeedEnabled,
                proCategoriesRepository.isDefaultChannelsState()
            )
        }
    }

    private fun subscribeToSavedProCategories() =
        proCategoriesRepository.getSavedProCategoriesAsFlow()
            .catch {
                // After catch handles an error, the flow completes, so no later saves reach the
                // screen.
                rbcAnalytics.reportException(it)
            }.onEach {
                savedProCategories = it
                // Pending toggles survive a new emission: a channel whose nickname is in the
                // change list shows the opposite of its saved value. Example: saved isSelected =
                // true, nickname listed, so it is shown unselected.
                proCategories = it.map { category ->
                    category.copy(
                        channels = category.channels.map { channel ->
                            channel.copy(
                                isSelected = if (changedProChannelsNicknames.contains(channel.channelNick)) {
                                    !channel.isSelected
                                } else {
                                    channel.isSelected
                                }
                            )
                        }
                    )
                }
            }.launchIn(scope = viewModelScope)

    internal fun createCategory(proCategory: ProCategoryWithChannels): DropDownModel {
        // all() is true for an empty channel list, so a category without channels shows the
        // deselect-all label.
        val isAllCategoryChannelsSelected = proCategory.channels.all { it.isSelected }
        val categoryNick = proCategory.category.categoryNick
        // Example subtitle input: 2 of 5 channels selected gives selectedCount 2 and totalCount 5.
        return DropDownModel(
            title = proCategory.category.categoryName,
            subtitle = Strings.localized().proSelected(
                selectedCount = proCategory.channels.count { channel ->
                    channel.isSelected
                },
                totalCount = proCategory.channels.size,
                pluralChannels = Strings.localized().proChannels(proCategory.channels.size)
            ),
            items = createCategoryDropDownItems(proCategory),
            isExpanded = expandedCategories.contains(proCategory.category),
            innerButtonTitle = if (isAllCategoryChannelsSelected) {
                Strings.localized().proDeselectAll
            } else {
                Strings.localized().proSelectAll
            },
            onInnerButtonClick = {
                if (!isAllCategoryChannelsSelected) {
                    rbcAnalytics.report { sectionProPersonalFeedConfigureChannelAllSubscribed(categoryNick) }
                } else {
                    rbcAnalytics.report { sectionProPersonalFeedConfigureChannelAllUnsubscribed(categoryNick) }
                }

                proCategories = proCategories.map { category ->
                    if (category.category.categoryNick == categoryNick) {
                        category.copy(channels = category.channels.map { channel ->
                            channel.copy(isSelected = !isAllCategoryChannelsSelected)
                        })
                    } else {
                        category
                    }
                }
            },
            onExpandedChanged = {
                expandedCategories = if (expandedCategories.contains(proCategory.category)) {
                    rbcAnalytics.report { sectionProPersonalFeedConfigureExtensionOpened(proCategory.category.categoryNick) }
                    expandedCategories.filter { it != proCategory.category }
                } else {
                    expandedCategories.plus(proCategory.category)
                }
            },
        )
    }

    /**
     * Builds one check cell per channel, in the channel order of the category.
     */
    private fun createCategoryDropDownItems(proCategory: ProCategoryWithChannels): List<CheckCellModel> {
        return proCategory.channels.map { channel ->
            val channelNick = channel.channelNick
            CheckCellModel(
                title = channel.channelName,
                isChecked = channel.isSelected,
                onCheckedChanged = { checked ->
                    if (checked) {
                        rbcAnalytics.report { sectionProPersonalFeedConfigureChannelSubscribed(channelNick) }
                    } else {
                        rbcAnalytics.report { sectionProPersonalFeedConfigureChannelUnsubscribed(channelNick) }
                    }
                    proCategories = proCategories.map { category ->
                        if (category.category.categoryNick == proCategory.category.categoryNick) {
                            category.copy(
                                channels = category.channels.map {
                                    if (it.channelNick == channelNick) {
                                        it.copy(isSelected = checked)
                                    } else {
                                        it
                                    }
                                }
                            )
                        } else {
                            category
                        }
                    }
                }
            )
        }
    }

    internal fun updateProCategories() = viewModelScope.launch {
        // This local is the Result from the repository and hides the property of the same name
        // inside this coroutine.
        val proCategories = proCategoriesRepository.getProCategories()
        if (proCategories.isSuccess) {
            // On success the list is only saved; the screen content then comes from the
            // saved-categories flow.
            proCategoriesRepository.save(proCategories = proCategories.getOrThrow())
        }
        if (proCategories.isFailure) {
            // On failure loading stops and the error preset replaces the content.
            updateState {
                it.copy(
                    isLoading = false,
                    emptyStateModel = EmptyStateModel.Preset.error(
                        onButtonClick = ProFeedFilterScreenViewModelUpdateProCategoriesClosure1x2x1x1(this@ProFeedFilterScreenViewModel)
                    )
                )
            }
        }
    }

    internal fun apply() {
        // The enabled flag already requires a non-empty change list and at least one checked
        // channel, so no other check is made here.
        if (state.value.applyButton.isEnabled) {
            viewModelScope.launch {
                // Only channels whose nicknames are in the change list are sent, each with its
                // current selection.
                proCategoriesRepository.updateProChannels(proCategories.flatMap { category ->
                    category.channels.filter { changedProChannelsNicknames.contains(it.channelNick) }
                })
            }
            // Navigation back does not wait for the launched update to finish.
            requireRouter().navigateBack()
        }
    }

    internal fun reset() {
        rbcAnalytics.report { sectionProPersonalFeedConfigureReset() }
        // This must run before the change list is cleared, because it uses that list to pick which
        // channels to flip back to their saved values.
        proCategories = proCategories.map { category ->
            category.copy(channels = category.channels.map { channel ->
                if (changedProChannelsNicknames.contains(channel.channelNick)) {
                    channel.copy(isSelected = !channel.isSelected)
                } else {
                    channel
                }
            })
        }
        // Assigning an empty list runs the observer, which removes the reset icon and disables the
        // apply button.
        changedProChannelsNicknames = listOf()
    }

    /**
     * Returns false when there are no categories or every channel in every category is unselected.
     */
    internal fun isAnyChannelChecked(): Boolean = proCategories.any { category ->
        category.channels.any { channel -> channel.isSelected }
    }
}
