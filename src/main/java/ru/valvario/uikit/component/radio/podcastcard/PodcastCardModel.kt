/*
 * Holds the text, cover and button data for a podcast card and draws it by handing itself to the
 * PodcastCard composable when Content is called.
 */
package ru.valvario.uikit.component.radio.podcastcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.cover.CoverModel

data class PodcastCardModel(
    override val id: String,
    val title: String,
    val duration: String,
    val artist: String,
    val coverModel: CoverModel,
    val buttonModel: ButtonModel
) : UiKitModel {
    @Composable
    override fun Content(modifier: Modifier) {
        // Passes this instance, so the card shows exactly these field values.
        PodcastCard(model = this, modifier)
    }
}
