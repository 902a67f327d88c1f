/*
 * Builds the state for one related-material row from its block model and keeps the row's read mark
 * current. The first state comes from buildState. After the state is set up, each emission of the
 * repository's read-mark flow rebuilds the whole state, so the grayout flag follows reads marked
 * elsewhere. The click and visibility callbacks in the state pass straight through to the block
 * model.
 */
package ru.valvario.material.ui.blocks.relatednews.delegated

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.material.ui.blocks.relatednews.RelatedNewsBlockModel

internal class DelegatedRelatedMaterialBlockViewModel(
    private val blockModel: RelatedNewsBlockModel,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
) : BaseViewModel<DelegatedRelatedMaterialBlockState>() {

    override fun initialState() = buildState()

    override fun onStateInit() {
        super.onStateInit()
        materialReadMarkRepository
            .materialMarkedAsRead
            .onEach { updateState { buildState() } }
            .launchIn(viewModelScope)
    }

    private fun buildState(): DelegatedRelatedMaterialBlockState {
        return DelegatedRelatedMaterialBlockState(
            title = blockModel.materialItem.title,
            isTitleGrayout = materialReadMarkRepository.isMaterialRead(
                materialId = blockModel.materialItem.id,
                materialProject = blockModel.materialItem.project,
                materialModified = blockModel.materialItem.modifiedTimestamp,
            ),
            onClick = ::onClick,
            onVisible = ::onVisible,
        )
    }

    private fun onVisible() {
        blockModel.onViewed()
    }

    private fun onClick() {
        blockModel.onClick()
    }
}
