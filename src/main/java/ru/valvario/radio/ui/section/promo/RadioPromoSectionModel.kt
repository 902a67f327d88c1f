package ru.valvario.radio.ui.section.promo

import ru.valvario.radio.ui.section.RadioSectionModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.selfpromocard.SelfPromoCardModel

/**
 * A showcase shown as one promo card; onViewed is called when the card is shown.
 */
data class RadioPromoSectionModel(
    val card: SelfPromoCardModel,
    val onViewed: (UiKitModel) -> Unit,
) : RadioSectionModel
