/*
 * Turns the interactor's radioShowcaseInMaterial into a RadioSectionModel and republishes it
 * whenever a material is marked as read. createSection is the single builder. It runs for the
 * initial state and again on each materialMarkedAsRead emission. It wires item clicks to
 * openShowcaseItemLink and item views to analytics, and both are tagged with the parent material
 * taken from model.
 */
package ru.valvario.radio.ui.section.material

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.radio.api.ui.RadioSectionInMaterialModel
import ru.valvario.radio.domain.interactor.RadioInteractorImpl
import ru.valvario.radio.domain.model.RadioShowcase
import ru.valvario.radio.domain.model.RadioShowcaseItem
import ru.valvario.radio.ui.Strings
import ru.valvario.radio.ui.section.RadioSectionModel
import ru.valvario.radio.utils.RadioAnalytics
import ru.valvario.radio.utils.toSection
import ru.valvario.webview.api.CustomTabsRoute

/**
 * Shows the radio showcase the interactor loaded at start (radioShowcaseInMaterial) inside a
 * material; the model names the material, for analytics.
 */
internal class SectionInMaterialViewModel(
    private val model: RadioSectionInMaterialModel,
    private val radioInteractor: RadioInteractorImpl,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
    private val radioAnalytics: RadioAnalytics,
) : BaseViewModel<SectionInMaterialState>() {

    /**
     * Built synchronously from what the interactor already holds. If the showcase is still null
     * here, the section stays null until a read-mark emission triggers a rebuild, which is the
     * only other place createSection runs.
     */
    override fun initialState(): SectionInMaterialState =
        SectionInMaterialState(section = createSection())

    override fun onStateInit() {
        // Read marks are drawn again when any material is marked as read.
        materialReadMarkRepository.materialMarkedAsRead
            .onEach { updateState { it.copy(section = createSection()) } }
            .launchIn(viewModelScope)
    }

    private fun createSection(): RadioSectionModel? {
        val showcase = radioInteractor.radioShowcaseInMaterial ?: return null
        return showcase.toSection(
            podcastCardButtonTitle = Strings.localized().radioListenButtonTitle,
            isItemRead = { item -> item.isRead() },
            onItemClick = ::openShowcaseItemLink,
            onItemViewed = { item ->
                radioAnalytics.reportNewsItemViewed(
                    uiKitModel = item,
                    categoryNick = model.categoryNick,
                    showcase = showcase,
                    parentRbcmetrId = model.parentRbcmetrId,
                    parentTitle = model.parentTitle,
                    parentModifiedTimestamp = model.parentModifiedTimestamp,
                )
            },
        )
    }

    /**
     * Navigates at most once. The url is tried only when newsLink is null, and there is no
     * navigation at all when both are null. The click is reported to analytics in every case,
     * after any navigation.
     */
    private fun openShowcaseItemLink(showcase: RadioShowcase, item: RadioShowcaseItem) {
        // A newsLink opens the material screen; otherwise the plain url opens in a custom tab.
        item.newsLink
            ?.also {
                navigateTo(
                    MaterialRoute(
                        id = it.id,
                        project = it.project,
                        frontUrl = it.fronturl,
                        showInBrowser = it.showInBrowser,
                        type = it.type,
                        title = it.title.orEmpty(),
                        category = it.category,
                        pictureUrl = null,
                        timestamp = it.timestamp,
                        requiredRbcService = it.requiredRbcService,
                        rbcmetrId = it.rbcmetrId,
                        referer = Referer(kind = RefererKind.General),
                    )
                )
            }
            ?: item.url?.also { navigateTo(CustomTabsRoute(url = it)) }
        radioAnalytics.reportNewsItemClicked(
            item = item,
            categoryNick = model.categoryNick,
            showcase = showcase,
            parentRbcmetrId = model.parentRbcmetrId,
            parentTitle = model.parentTitle,
            parentModifiedTimestamp = model.parentModifiedTimestamp,
        )
    }

    private fun RadioShowcaseItem.isRead(): Boolean {
        // Items without a newsLink are always shown as unread.
        val newsLink = newsLink ?: return false
        // The lookup uses the link's modifiedTimestamp, not the timestamp passed to MaterialRoute
        // on click.
        return materialReadMarkRepository.isMaterialRead(
            materialId = newsLink.id,
            materialProject = newsLink.project,
            materialModified = newsLink.modifiedTimestamp,
        )
    }
}
