/*
 * Renders one row of a category list: a 32dp cover, a one-line title that takes the remaining
 * width, and a trailing button whose fill, border and text colour follow CategoryCellButtonStyle.
 * The row and the button each get their own debounced click handler, so the button reports through
 * onButtonClick and the row through onClick. The model-based overload only unpacks
 * CategoryCellModel fields into the parameter-based one.
 */
package ru.valvario.uikit.component.category.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Строка в списке категорий
 * @param cover - обложка
 * @param title - заголовок
 * @param modifier - модификатор
 * @param buttonTitle - тайтл кнопки
 * @param buttonStyle - стиль отрисовки кнопки
 * @param onButtonClick - лямбда при клике на кнопку
 * @param onClick - лямбда при клике
 */
@Composable
fun CategoryCell(
    cover: CoverModel,
    title: String,
    buttonTitle: String,
    buttonStyle: CategoryCellButtonStyle,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    onClick: () -> Unit,

) {
    // The row is at least 44dp tall with 20dp side insets, and its children are spaced 12dp apart.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .padding(horizontal = 20.dp)
            .clickableDebounced { onClick() },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Cover(cover, Modifier.size(32.dp))
        // With weight(1F), the title gets whatever width the cover, the button and the two 12dp
        // gaps leave. Long titles are cut to one line with an ellipsis instead of wrapping.
        Text(
            title,
            modifier = Modifier.weight(1F),
            color = colors.textVariablePrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = Typography.body3
        )
        Box(
            modifier = Modifier
                .heightIn(min = 32.dp)
                .widthIn(min = 107.dp)
                .run {
                    // The background colour is chosen inside run so the modifier chain can branch
                    // on the style without breaking the chain.
                    val backgroundColor = when (buttonStyle) {
                        CategoryCellButtonStyle.Solid -> colors.rbcMain
                        CategoryCellButtonStyle.Stroked -> Color.Transparent
                    }
                    background(
                        color = backgroundColor,
                        shape = roundedCornerShape
                    )
                        .let {
                            // Only Stroked gets the 1dp rbcMain outline, because its fill is
                            // transparent and the button would otherwise have no visible edge.
                            if (buttonStyle == CategoryCellButtonStyle.Stroked) {
                                it.then(
                                    it.border(
                                        width = 1.dp,
                                        color = colors.rbcMain,
                                        shape = roundedCornerShape
                                    )
                                )
                            } else it
                        }
                }
                .clickableDebounced { onButtonClick() },
            contentAlignment = Alignment.Center,
        ) {
            // Padding is applied before widthIn, so the 107dp minimum applies inside the padding.
            // The text therefore measures at least 12 + 107 + 12 = 131dp, which is wider than the
            // Box's own 107dp minimum.
            Text(
                buttonTitle,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .widthIn(min = 107.dp),
                color = when (buttonStyle) {
                    // On the solid rbcMain fill, the text uses the fixed alternate colour. On the
                    // transparent Stroked button, it reuses rbcMain to match the outline.
                    CategoryCellButtonStyle.Solid -> colors.textFixedAltPrimary
                    CategoryCellButtonStyle.Stroked -> colors.rbcMain
                },
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = Typography.caption1Medium
            )
        }
    }
}

/**
 * This overload lets callers pass a single CategoryCellModel, and both lambdas are forwarded as
 * they are.
 */
@Composable
fun CategoryCell(
    model: CategoryCellModel,
    modifier: Modifier = Modifier,
) {
    CategoryCell(
        cover = model.cover,
        title = model.title,
        buttonTitle = model.buttonTitle,
        buttonStyle = model.buttonStyle,
        modifier = modifier,
        onButtonClick = model.onButtonClick,
        onClick = model.onClick,
    )
}
