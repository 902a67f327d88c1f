/*
 * Renders a self-promotion card made of a cover, a title, a subtitle and a button, choosing the
 * extended layout on windows at least the extended width class and the compact layout otherwise. A
 * second overload takes a SelfPromoCardModel and unpacks it into the first.
 */
package ru.valvario.uikit.component.selfpromocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended

@Composable
fun SelfPromoCard(
    cover: CoverModel,
    title: String,
    subtitle: String,
    button: ButtonModel,
    modifier: Modifier = Modifier,
) {
    // The width check runs each time this body composes, so the layout follows whatever width
    // class holds at that moment.
    if (currentWindowSizeClassWidthAtLeastExtended) {
        SelfPromoCardExtended(
            cover = cover,
            title = title,
            subtitle = subtitle,
            button = button,
            modifier = modifier,
        )
    } else {
        SelfPromoCardCompact(
            cover = cover,
            title = title,
            subtitle = subtitle,
            button = button,
            modifier = modifier,
        )
    }
}

@Composable
fun SelfPromoCard(
    model: SelfPromoCardModel,
    modifier: Modifier = Modifier,
) {
    // Delegating here keeps the layout choice in one place for both overloads.
    SelfPromoCard(
        cover = model.cover,
        title = model.title,
        subtitle = model.subtitle,
        button = model.button,
        modifier = modifier,
    )
}
