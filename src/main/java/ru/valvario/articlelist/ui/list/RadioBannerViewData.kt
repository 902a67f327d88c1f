/*
 * Describes a radio banner row on the main screen. Its view type defaults to the radio banner
 * section, and the two callbacks handle clicks and the banner being shown.
 */
package ru.valvario.articlelist.ui.list

import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.articlelist.api.model.MainScreenNewsViewTypes

data class RadioBannerViewData(
    override val itemId: String,
    override val itemViewType: Int = MainScreenNewsViewTypes.RADIO_BANNER_SECTION.type,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val onView: () -> Unit
) : MainScreenNewsViewType
