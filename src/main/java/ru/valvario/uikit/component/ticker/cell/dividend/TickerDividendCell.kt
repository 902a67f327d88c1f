/*
 * Draws one row of a ticker list: a left column with title and subtitle, a right column with price
 * and dynamic, and a thin divider underneath. The second overload reads the same five values from
 * a TickerDividendCellModel and forwards them to the first.
 */
package ru.valvario.uikit.component.ticker.cell.dividend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.ticker.cell.TickerCellSubtitleMode
import ru.valvario.uikit.component.ticker.cell.color
import ru.valvario.uikit.typography.Typography

@Composable
fun TickerDividendCell(
    title: String,
    subtitle: String,
    subtitleMode: TickerCellSubtitleMode,
    price: String,
    dynamic: String,
    modifier: Modifier = Modifier,
) {
    // The outer column fills the available width and is at least 57dp tall, growing if the text
    // needs more.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 57.dp)
    ) {
        // The 12dp spacing is the minimum gap between the two text columns; the 20dp padding is
        // applied to this row only, not to the divider.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)) {
                Text(
                    text = title,
                    style = Typography.body3Medium,
                    color = colors.textVariablePrimary,
                )
                Text(
                    text = subtitle,
                    style = Typography.caption2,
                    color = subtitleMode.color,
                )
            }
            // The weighted spacer takes all leftover width, pushing the price column to the end
            // edge, so the centered arrangement has no free space to distribute.
            Spacer(Modifier.weight(1f))
            // End alignment right-aligns price and dynamic against each other when their widths
            // differ.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = price,
                    style = Typography.body3,
                    color = colors.textVariablePrimary,
                )
                // The dynamic text always uses the same color, whatever its value.
                Text(
                    text = dynamic,
                    style = Typography.caption2,
                    color = colors.rbcMain,
                )
            }
        }
        // The 20dp start inset lines the divider up with the row's text, and with no end inset it
        // runs to the right edge.
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            thickness = 0.5.dp,
            color = colors.strokeVariablePrimary,
        )
    }
}

@Composable
fun TickerDividendCell(model: TickerDividendCellModel, modifier: Modifier = Modifier) {
    // Fields pass through unchanged, so both overloads render identically.
    TickerDividendCell(
        title = model.title,
        subtitle = model.subtitle,
        subtitleMode = model.subtitleMode,
        price = model.price,
        dynamic = model.dynamic,
        modifier = modifier,
    )
}
