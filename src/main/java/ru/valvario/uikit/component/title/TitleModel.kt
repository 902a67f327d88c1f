/*
 * Bundles a title's text and display options and renders them by passing itself to Title.
 */
package ru.valvario.uikit.component.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * Only title is required; the others default to H2, no padding, no subtitle and no control.
 */
data class TitleModel(
    val title: String,
    val size: TitleSize = TitleSize.H2,
    val hasTopPadding: Boolean = false,
    val subtitle: String? = null,
    val control: TitleControl? = null,
    val onControlClick: () -> Unit = {}
) : UiKitModel {
    @Composable
    override fun Content(modifier: Modifier) = Title(
        model = this,
        modifier = modifier
    )
}
