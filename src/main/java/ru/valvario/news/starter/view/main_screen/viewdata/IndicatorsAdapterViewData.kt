/*
 * Wraps a key-indicator model in IndicatorViewData, handy as a function reference when mapping
 * lists.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper

fun mapToIndicatorsViewData(indicator: KeyIndicatorsModelWrapper): IndicatorViewData {
    return IndicatorViewData(indicator)
}
