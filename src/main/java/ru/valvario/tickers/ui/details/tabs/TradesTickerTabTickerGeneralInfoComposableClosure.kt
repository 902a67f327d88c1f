/*
 * Renders a TickerGeneralInfoUiModel through the UiModelComposable interface: the singleton's
 * invoke copies the model's fields one-to-one into a TickerGeneralInfoData and passes it to
 * TickerGeneralInfo, along with the model's stockNickMap and the caller's modifier.
 */
package ru.valvario.tickers.ui.details.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.core.components.composer.UiModelComposable
import ru.valvario.feedback.api.ui.TickerGeneralInfoUiModel
import ru.valvario.tickers.domain.model.TickerGeneralInfoData

internal object TradesTickerTabTickerGeneralInfoComposableClosure : UiModelComposable<TickerGeneralInfoUiModel> {
    @Composable
    override fun invoke(
        model: TickerGeneralInfoUiModel,
        modifier: Modifier
    ) {
        // Each data field is filled from the model field of the same name, so a field added on
        // either side must be wired here by hand; stockNickMap is passed outside the data object.
        TickerGeneralInfo(
            model.stockNickMap,
            modifier,
            TickerGeneralInfoData(
                name = model.name,
                emitbaseId = model.emitbaseId,
                shortName = model.shortName,
                price = model.price,
                logoUrl = model.logoUrl,
                refinedName = model.refinedName,
                stockNick = model.stockNick,
                change = model.change,
                timestamp = model.timestamp,
                currency = model.currency,
                isFavorite = model.isFavorite
            )
        )
    }
}
