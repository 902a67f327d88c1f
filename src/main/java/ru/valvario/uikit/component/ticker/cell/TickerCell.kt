/*
 * Draws one clickable ticker row: a 40dp cover, a title and subtitle on the left, and buy and sell
 * values on the right, with an optional exchange icon between them. The model overload passes each
 * field of a TickerCellModel into the parameter overload, so both entry points draw the same
 * layout. The isExchangeVisible flag controls three things together: whether the icon is drawn,
 * and the colour and the style of the sell line.
 */
package ru.valvario.uikit.component.ticker.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.ticker.TickerValueState
import ru.valvario.uikit.component.ticker.color
import ru.valvario.uikit.component.ticker.cover.TickerCover
import ru.valvario.uikit.component.ticker.cover.TickerCoverModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.exchangeMedium
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * The subtitle colour comes from subtitleMode.color, and the icon tint and default sell colour
 * come from state.color.
 */
@Composable
fun TickerCell(
    cover: TickerCoverModel,
    title: String,
    subtitle: String,
    subtitleMode: TickerCellSubtitleMode,
    buyText: String,
    sellText: String,
    state: TickerValueState,
    isExchangeVisible: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before clickableDebounced in the chain, so the 20dp side margins are outside
    // the click area. The 12dp spacing is added between every child, including the Spacer.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(horizontal = 20.dp)
            .clickableDebounced(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TickerCover(
            model = cover,
            modifier = Modifier.size(40.dp)
        )
        // Weight 99 against the Spacer's weight 1 splits the leftover width 99 to 1. For example,
        // 200dp left after the unweighted children gives this column 198dp and the Spacer 2dp.
        Column(
            modifier = Modifier.weight(99f),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.body3Medium
            )
            Text(
                text = subtitle,
                color = subtitleMode.color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.caption2,
            )
        }
        Spacer(Modifier.weight(1f))
        if (isExchangeVisible) {
            Icon(
                imageVector = IconPack.exchangeMedium,
                contentDescription = IconPack.exchangeMedium.name,
                modifier = Modifier.size(16.dp),
                tint = state.color
            )
        }
        // This column has no weight, so it is measured at full width before the weighted children.
        // Long buy or sell values are never ellipsized and shrink the title column instead.
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        ) {
            Text(
                text = buyText,
                color = colors.textVariablePrimary,
                style = Typography.body3
            )
            // With the exchange icon shown, the sell line matches the buy line's colour and style.
            // Otherwise it is a smaller caption coloured by state.
            Text(
                text = sellText,
                color = if (isExchangeVisible) colors.textVariablePrimary else state.color,
                style = if (isExchangeVisible) Typography.body3 else Typography.caption2
            )
        }
    }
}

/**
 * Unlike the parameter overload, modifier has no default here, so callers must pass one.
 */
@Composable
fun TickerCell(model: TickerCellModel, modifier: Modifier) {
    TickerCell(
        cover = model.cover,
        title = model.title,
        subtitle = model.subtitle,
        subtitleMode = model.subtitleMode,
        buyText = model.buyText,
        sellText = model.sellText,
        state = model.state,
        isExchangeVisible = model.isExchangeVisible,
        modifier = modifier,
        onClick = model.onClick
    )
}
