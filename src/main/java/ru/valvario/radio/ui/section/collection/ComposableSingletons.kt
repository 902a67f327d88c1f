/*
 * Holds a single shared composable lambda that renders an AnnounceModel by passing it to
 * ContentOf, so one instance can be reused.
 */
package ru.valvario.radio.ui.section.collection

import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.ContentOf

object ComposableSingletons {
    internal val lambda134157489: @Composable (AnnounceModel) -> Unit = {
        ContentOf(it)
    }
}
