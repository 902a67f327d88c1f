/*
 * Draws a category tile as a Cover inside a padded Box. The model overload only unpacks
 * CategoryCardModel into the callback-based overload, so both share one layout.
 */
package ru.valvario.uikit.component.category.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun CategoryCard(
    cover: CoverModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = Box(
    modifier = modifier
        .fillMaxSize()
        .padding(
            horizontal = if (currentWindowSizeClassWidthAtLeastRegular) 8.dp else 0.dp,
            vertical = 10.dp
        ),
    contentAlignment = Alignment.TopStart
) {
    // The click handler sits on the Cover, so taps on the surrounding padding are not handled.
    Cover(
        model = cover,
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(16f / 9f)
            .clickableDebounced { onClick() }
    )
}

@Composable
fun CategoryCard(model: CategoryCardModel, modifier: Modifier = Modifier) = CategoryCard(
    cover = model.cover,
    modifier = modifier,
    onClick = model.onClick
)
