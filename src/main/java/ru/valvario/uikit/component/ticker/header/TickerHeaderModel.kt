/*
 * Holds all the data the ticker header shows, and renders itself through TickerHeader, so callers
 * only need to call Content. The companion helper builds one metadata line from two optional
 * strings.
 */
package ru.valvario.uikit.component.ticker.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.ticker.TickerValueState
import ru.valvario.uikit.component.ticker.cover.TickerCoverModel

data class TickerHeaderModel(
    val cover: TickerCoverModel,
    val title: String,
    val subtitle: String,
    val state: TickerValueState,
    val isFavoriteVisible: Boolean,
    val isFavorite: Boolean,
    val metadataText1: String? = null,
    val metadataText2: String? = null,
    val onFavoriteClick: () -> Unit,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        TickerHeader(model = this, modifier = modifier)
    }

    companion object {
        /**
         * Nulls are dropped before joining: ("1d", null) gives "1d", two nulls give an empty
         * string, and ("1d", "USD") gives "1d · USD".
         */
        fun formatMetadata(metadataText1: String? = null, metadataText2: String? = null): String =
            listOfNotNull(metadataText1, metadataText2)
                .joinToString(separator = " · ")
    }
}
