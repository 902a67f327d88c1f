/*
 * Maps a TickerInfoData record into the uikit TickerHeaderModel shown at the top of the trades
 * tab. An optional overridden price and instant replace the ticker's own price and timestamp
 * whenever they are non-null. The daily change, favorite flag and exchange label always come from
 * the ticker itself.
 */
package ru.valvario.tickers.ui.details.tab.trade

import androidx.compose.ui.graphics.Color
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.format
import ru.valvario.tickers.domain.model.TickerInfoData
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.tickers.utils.format
import ru.valvario.tickers.utils.TickerValueState
import ru.valvario.uikit.color.ColorPalette
import ru.valvario.uikit.component.ticker.cover.TickerCoverMode
import ru.valvario.uikit.component.ticker.cover.TickerCoverModel
import ru.valvario.uikit.component.ticker.header.TickerHeaderModel

/**
 * A logo URL takes priority over the letter cover. The letter path needs a non-empty refinedName,
 * because first() throws on an empty string. The color index is emitbaseId modulo the palette
 * size, so with an 8-color palette id 19 picks index 3. The title is empty when neither price
 * exists, and the timestamp is shown in the device's default time zone.
 */
fun TickerHeaderModel(
    ticker: TickerInfoData,
    stockNickMap: Map<String, String>,
    isFavorite: Boolean,
    overriddenPrice: Double? = null,
    overriddenDate: Instant? = null,
    onFavoriteClick: () -> Unit,
): TickerHeaderModel = TickerHeaderModel(
    cover = TickerCoverModel(
        mode = if (ticker.logoUrl != null) TickerCoverMode.UrlImage(ticker.logoUrl)
                else TickerCoverMode.Letter(
                    letter = ticker.refinedName.first().toString(),
                    // Cover color is chosen by emitter id so the same ticker always gets the same color
                    color = ColorPalette.tickerCoverColors[ticker.emitbaseId % ColorPalette.tickerCoverColors.size],
                ),
        isFavorite = isFavorite,
    ),
    title = (overriddenPrice ?: ticker.price)?.buildPriceTag(ticker.currency) ?: "",
    subtitle = ticker.change?.let { "${it.format(4)}%" } ?: "",
    state = TickerValueState(ticker.change),
    isFavoriteVisible = true,
    isFavorite = isFavorite,
    metadataText1 = stockNickMap[ticker.stockNick] ?: ticker.stockNick,
    metadataText2 = (overriddenDate ?: ticker.timestamp)?.let { it.toLocalDateTime(timeZone = TimeZone.currentSystemDefault())?.format() },
    onFavoriteClick = onFavoriteClick,
)
