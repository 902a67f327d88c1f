/*
 * Converts a domain TickersItem into the uikit TickerCellModel that draws one ticker row. It
 * chooses either a logo image or a coloured letter as the cover, and turns price and changeRel
 * into display strings. The tickersEmpty dash from Strings fills any missing text, and changeRel
 * also sets the colour state.
 */
package ru.valvario.tickers.ui

import androidx.compose.ui.graphics.Color
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.utils.TickerValueState
import ru.valvario.tickers.utils.format
import ru.valvario.tickers.utils.toLocalPriceFormat
import ru.valvario.uikit.color.ColorPalette
import ru.valvario.uikit.component.ticker.cell.TickerCellModel
import ru.valvario.uikit.component.ticker.cell.TickerCellSubtitleMode
import ru.valvario.uikit.component.ticker.cover.TickerCoverMode
import ru.valvario.uikit.component.ticker.cover.TickerCoverModel

internal fun TickerCellModel(
  item: TickersItem,
  isFavoriteVisible: Boolean = false,
  onException: ExceptionHandler = {},
  onClick: () -> Unit
): TickerCellModel {
  val tickerCoverColors = ColorPalette.tickerCoverColors
  val mode = if (item.logoUrl == null) {
    // The colour is picked by emitbaseId modulo the palette size, so an issuer keeps the same
    // colour. For example, id 13 with 5 colours gives index 3.
    val color = tickerCoverColors[item.emitbaseId % tickerCoverColors.size]
    TickerCoverMode.Letter(
      item.name?.firstOrNull()?.toString()
        ?: item.shortName?.firstOrNull()?.toString()
        ?: "\u041a",
      color
    )
  } else {
    TickerCoverMode.UrlImage(item.logoUrl)
  }
  val cover = TickerCoverModel(mode, isFavoriteVisible)
  val price =
    item.price?.toDouble()?.let {
      // With a currency, the price string goes through toLocalPriceFormat, which reports failures
      // to onException. Without one, the raw toString is shown.
      if (!item.currency.isNullOrEmpty()) {
        item.price.toString().toLocalPriceFormat(item.currency,
          reportException = onException)
      } else {
        item.price.toString()
      }
    } ?: Strings.localized().tickersEmpty
  val percent = item.changeRel?.let {
    // Values from -1 to 1 inclusive get 4 decimals and larger ones get 2. For example, 0.0123 goes
    // to format(4) and 3.5 to format(2).
    if (it in -1.0..1.0) {
      it.format(4)
    } else {
      it.format(2)
    }
  } ?: Strings.localized().tickersEmpty
  return TickerCellModel(
    cover = cover,
    title = item.name ?: Strings.localized().tickersEmpty,
    subtitle = item.shortName ?: Strings.localized().tickersEmpty,
    subtitleMode = TickerCellSubtitleMode.Default,
    buyText = price,
    sellText = percent,
    state = TickerValueState(item.changeRel),
    onClick = onClick
  )
}
