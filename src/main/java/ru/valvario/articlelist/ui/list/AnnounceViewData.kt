package ru.valvario.articlelist.ui.list

import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.api.model.MainScreenNewsViewTypes
import ru.valvario.uikit.component.announce.AnnounceModel

/**
 * Вью для отображения анонса
 */
data class AnnounceViewData(
    override val itemId: String,
    override val itemViewType: Int = MainScreenNewsViewTypes.NEWS_ITEM_SECTION.type,
    val item: Item,
    val announce: AnnounceModel,
    val onView: () -> Unit,
) : MainScreenNewsViewType
