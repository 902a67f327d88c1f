/*
 * Renders a table cell as two full-width rows: title on the left and value on the right in primary
 * text color, then subtitle and an optional description in tertiary color. The model overload
 * unpacks a TableCellModel and forwards its fields to the string overload, so both give the same
 * layout. All four texts share the body3 style; the rows differ only in color.
 */
package ru.valvario.uikit.component.cell.table

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

/**
 * Представление Табличной ячейки
 *
 * @param title Заголовок
 * @param subtitle Подзаголовок
 * @param value Значение
 * @param description Описание
 * @param modifier Модификатор для композитного компонента
 */
@Composable
public fun TableCell(
    title: String,
    subtitle: String,
    value: String,
    description: String? = null,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then full width, a 56dp minimum height and padding; since
    // the padding sits inside that minimum, the rows get at least 56 − 2×8 = 40dp of height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the two texts to opposite edges, so the value lines up on the right.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.body3,
            )

            Text(
                text = value,
                color = colors.textVariablePrimary,
                style = Typography.body3,
            )
        }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = subtitle,
                color = colors.textVariableTertiary,
                style = Typography.body3,
            )

            // With a null description the row has one child, which SpaceBetween places at the
            // start edge.
            if (description != null) {
                Text(
                    text = description,
                    color = colors.textVariableTertiary,
                    style = Typography.body3,
                )
            }
        }
    }
}

/**
 * Представление Табличной ячейки
 *
 * @param model Модель Табличной ячейки
 * @param modifier Модификатор для композитного компонента
 */
@Composable
public fun TableCell(
    model: TableCellModel,
    modifier: Modifier = Modifier,
) {
    // Every model field is passed unchanged, including a null description.
    TableCell(
        title = model.title,
        subtitle = model.subtitle,
        value = model.value,
        description = model.description,
        modifier = modifier,
    )
}
