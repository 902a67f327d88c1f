/*
 * Draws a clickable two-row ticker entry, with the name and optional code on top and the buy and
 * sell values below. The overload that takes a model only copies the model's fields into the
 * overload that takes parameters, so both draw the same thing. The value state's color goes either
 * to the exchange icon or to the sell text, never to both.
 */
package ru.valvario.uikit.component.ticker.line.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.ticker.TickerValueState
import ru.valvario.uikit.component.ticker.color
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.exchangeMedium
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Тикеры линия
 *
 * @param title Наименование тикера
 * @param subtitle Код тикера
 * @param state Состояния значения
 * @param buyText Форматированное значение покупка
 * @param sellText Форматированное значение продажа
 * @param isExchangeVisible Отображение биржевого курса
 * @param modifier [Modifier]
 * @param onClick Функция обработки нажатия на элемент линию
 */
@Composable
fun TickerLineItem(
    title: String,
    subtitle: String? = null,
    state: TickerValueState = TickerValueState.Idle,
    buyText: String,
    sellText: String,
    isExchangeVisible: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The minimum height of 32dp keeps the entry from shrinking below that when it has short text.
    // The debounced click handler wraps the whole column, so either row triggers onClick.
    Column(
        modifier = modifier
            .heightIn(min = 32.dp)
            .clickableDebounced(
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.overline1Medium
            )
            // A null subtitle drops the second Text. An empty string still adds a Text, and with
            // it the 4dp gap after the title.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = colors.textVariableTertiary,
                    style = Typography.caption2
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = buyText,
                color = colors.textVariablePrimary,
                style = Typography.caption2
            )
            // With isExchangeVisible true, the 12dp icon sits between buy and sell and carries
            // state.color.
            if (isExchangeVisible) {
                Icon(
                    imageVector = IconPack.exchangeMedium,
                    contentDescription = IconPack.exchangeMedium.name,
                    modifier = Modifier.size(12.dp),
                    tint = state.color
                )
            }
            // The sell text is primary-colored when the icon already shows the state. Otherwise it
            // takes state.color itself. For example, with isExchangeVisible false, a non-Idle
            // state colors only the sell value.
            Text(
                text = sellText,
                color = if (isExchangeVisible) colors.textVariablePrimary else state.color,
                style = Typography.caption2
            )
        }
    }
}

/**
 * Тикеры линия
 *
 * @param model Модель тикера линии
 * @param modifier [Modifier]
 */
@Composable
fun TickerLineItem(
    model: TickerLineItemModel,
    modifier: Modifier = Modifier
) {
    // onClick comes from the model, so this overload has no separate click parameter.
    TickerLineItem(
        title = model.title,
        subtitle = model.subtitle,
        state = model.state,
        buyText = model.buyText,
        sellText = model.sellText,
        isExchangeVisible = model.isExchangeVisible,
        modifier = modifier,
        onClick = model.onClick
    )
}
