/*
 * Produces a material block's state from its model: the title, the item type as subtitle, the
 * click callback, and a grey-out flag from the read-mark repository. After onStateInit, the whole
 * state is rebuilt on each repository event, collected in viewModelScope.
 */
package ru.valvario.material.ui.blocks.material.delegated

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.material.ui.blocks.material.MaterialBlockModel

class DelegatedMaterialBlockViewModel(
    private val blockModel: MaterialBlockModel,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
) : BaseViewModel<DelegatedMaterialBlockState>() {

    override fun initialState() = DelegatedMaterialBlockState()

    override fun onStateInit() {
        super.onStateInit()
        // Rebuild the state whenever any material is marked as read
        materialReadMarkRepository.materialMarkedAsRead
            .onEach { updateState { DelegatedMaterialBlockState() } }
            .launchIn(viewModelScope)
    }

    /**
     * Shares the state class's name; the state has no no-argument constructor, so the no-argument
     * calls in initialState and onStateInit resolve to this method.
     */
    fun DelegatedMaterialBlockState(): DelegatedMaterialBlockState =
        DelegatedMaterialBlockState(
            title = blockModel.materialItem.title,
            isTitleGrayout = materialReadMarkRepository.isMaterialRead(
                blockModel.materialItem.id,
                blockModel.materialItem.project,
                blockModel.materialItem.modifiedTimestamp,
            ),
            subtitle = blockModel.materialItem.type,
            onClick = blockModel.onClick,
        )

}
