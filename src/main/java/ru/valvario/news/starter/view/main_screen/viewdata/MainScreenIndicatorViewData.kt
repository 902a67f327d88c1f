/*
 * Turns one ticker into display strings for the main screen indicator list; every field is
 * computed once during construction, and formatting errors are handed to the reportException
 * callback.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.utils.StringUtils

/**
 * wrapper for showing indicators
 */
class MainScreenIndicatorViewData(ticker: TickersItem, reportException: (Exception) -> Unit) {
    val name: String = ticker.shortName?.substringBefore("/") ?: ""  //TBANK MTSS/RUB -> TBANK MTSS
    val emitbaseId: Int? = ticker.emitbaseId
    val typeName: String? =
        if ((ticker.typeName?.length ?: 0) >= 4) ticker.typeName?.substring(0, 3)?.plus(".") else ticker.typeName //Валютная -> Вал.
    val price: String

    init {
        // A null price shows a dash; a null or empty currency keeps the raw number text; otherwise
        // the localized formatter builds the string.
        price = ticker.price?.let { price ->
            when (ticker.currency.isNullOrEmpty()) {
                true -> price.toString()
                else -> {
                    // Whatever the formatter reports as an error is wrapped in an Exception and
                    // passed to reportException.
                    StringUtils.toLocalPriceFormat(
                        price.toString(),
                        ticker.currency,
                        0,
                        { reportException(Exception(it)) }
                    )
                }
            }
        } ?: "—"
    }

    val changeText: String = IndicatorsUtils.roundDouble(ticker.changeRel)
    val changeRaw: Double? = ticker.changeRel
}
