/*
 * Composable that shows one favorite ticker as a compact clickable tile. The first row holds the
 * name and an optional type label. The second holds the price and change text, colored from the
 * raw change value. Taps go to the model's click handler only while the model reports it is
 * clickable. A preview draws a sample model, with emitBaseId supplied by a parameter provider.
 */
package ru.valvario.tickers.ui.favoritesrow.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.tickers.ui.list.tickerChangeColor

@Composable
fun FavoriteTickerRowItem(
    ticker: FavoriteTickerRowItemModel,
    modifier: Modifier = Modifier,
) {
    // Clip comes before clickable so the press ripple stays inside the rounded corners. Padding
    // comes after clickable, so the horizontal padding lies inside the tappable area.
    val clickable = Modifier
        .clip(RoundedCornerShape(6.dp))
        .clickable(
            enabled = ticker.isClickable,
            onClick = ticker::click,
        )
        .padding(horizontal = 8.dp)

    // The caller's modifier is applied first, so any size or outer padding it sets sits outside
    // the clipped, clickable region.
    Column(
        modifier = modifier
            .then(clickable),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = ticker.name,
                modifier = Modifier
                    .padding(end = 4.dp),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.overline1Medium,
            )
            // The type label is emitted only when typeName is non-null, so nothing is added to the
            // row otherwise.
            ticker.typeName?.let { typeName ->
                Text(
                    text = typeName,
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2,
                )
            }
        }
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = ticker.price,
                modifier = Modifier
                    .padding(end = 4.dp),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.caption2,
            )
            // The color comes from the numeric changeRaw, not from changeText, so the formatting
            // of the text has no effect on the color.
            Text(
                text = ticker.changeText,
                color = tickerChangeColor(chgRel = ticker.changeRaw),
                style = Type.caption2,
            )

        }

    }
}

@Composable
@Preview
private fun FavoriteTickerRowItem_Preview(
    @PreviewParameter(provider = Providers::class) change: Change = 0,
) {
    // The preview parameter is passed as emitBaseId, and the other fields are fixed sample values.
    FavoriteTickerRowItem(
        ticker = FavoriteTickerRowItemModel(
            typeName = "dollar",
            name = "Доллар/Рубль",
            price = "100",
            changeText = "5",
            changeRaw = 5.0,
            emitBaseId = change,
            onClickAction = { },
        )
    )
}

private typealias Change = Int

/**
 * The provider yields exactly one value, 0, so one preview instance is rendered.
 */
private class Providers : PreviewParameterProvider<Change> {
    override val values: Sequence<Change>
        get() = sequenceOf(
            0
        )
}
