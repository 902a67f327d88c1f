/*
 * Builds the block's announce card from a fixed block model and marks the title greyed out when
 * the read-mark repository reports the material as read. The first state is built when the view
 * model is created. After that, every read-mark event rebuilds the whole state, so the grey-out
 * flag follows the repository.
 */
package ru.valvario.material.ui.blocks.promaterial.delegated

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.material.api.domain.virtualId
import ru.valvario.material.ui.blocks.promaterial.ProMaterialBlockModel
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.CoverModel

class DelegatedProMaterialBlockViewModel(
    private val blockModel: ProMaterialBlockModel,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
) : BaseViewModel<DelegatedProMaterialBlockState>() {

    /**
     * The state is built synchronously, so the first frame already shows the current read status.
     */
    override fun initialState() = toState()

    override fun onStateInit() {
        super.onStateInit()
        // The emitted value is ignored, so any read mark, even for another material, rebuilds this
        // state. Collection stops when viewModelScope is cancelled.
        materialReadMarkRepository.materialMarkedAsRead
            .onEach { updateState { toState() } }
            .launchIn(viewModelScope)
    }

    /**
     * A null pictureUrl becomes an empty cover URL. Read status is looked up by id, project and
     * modified timestamp together. The category is the only metadata passed to the card.
     */
    private fun toState() = DelegatedProMaterialBlockState(
        announceModel = AnnounceModel(
            id = blockModel.materialItem.virtualId,
            cover = CoverModel(blockModel.materialItem.pictureUrl ?: ""),
            title = blockModel.materialItem.title,
            isTitleGrayout = materialReadMarkRepository.isMaterialRead(
                materialId = blockModel.materialItem.id,
                materialProject = blockModel.materialItem.project,
                materialModified = blockModel.materialItem.modifiedTimestamp
            ),
            size = AnnounceSize.S,
            metadata = AnnounceMetadataModel(blockModel.materialItem.category, null, null, false),
            onClick = blockModel.onClick
        )
    )

}
