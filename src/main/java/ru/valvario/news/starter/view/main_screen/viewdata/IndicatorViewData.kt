/*
 * Wraps one key-indicator model as a list entry; equality compares the wrapped model, and viewType
 * is always 0.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper

public data class IndicatorViewData(val indicator: KeyIndicatorsModelWrapper) :
    IndicatorAdapterViewType {
    override val viewType: Int
        get() = IndicatorAdapterViewTypes.INDICATOR_TYPE.type
}
