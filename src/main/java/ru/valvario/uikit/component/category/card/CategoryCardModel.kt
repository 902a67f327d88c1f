/*
 * Pairs a cover with its click action so a CategoryCard can be rendered, through Content, wherever
 * a UiKitModel is expected.
 */
package ru.valvario.uikit.component.category.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cover.CoverModel

data class CategoryCardModel(
    val cover: CoverModel,
    val onClick: () -> Unit,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) = CategoryCard(
        model = this,
        modifier = modifier,
    )
}
