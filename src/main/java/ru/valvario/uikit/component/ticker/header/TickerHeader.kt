/*
 * Draws a ticker header row with a 60 dp cover, a text column of title, subtitle and metadata, and
 * an optional favorite star. The model overload only unpacks TickerHeaderModel fields into the
 * parameter overload, so both render the same way. The star receives the favorite click handler
 * but does not handle the click itself.
 */
package ru.valvario.uikit.component.ticker.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
import ru.valvario.uikit.component.ticker.cover.TickerCover
import ru.valvario.uikit.component.ticker.cover.TickerCoverModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.favoriteStarMediumFilled
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Passes each model field through by name, so the parameter overload's defaults never apply on
 * this path.
 */
@Composable
fun TickerHeader(
    model: TickerHeaderModel,
    modifier: Modifier = Modifier,
) = TickerHeader(
    cover = model.cover,
    title = model.title,
    subtitle = model.subtitle,
    state = model.state,
    isFavoriteVisible = model.isFavoriteVisible,
    isFavorite = model.isFavorite,
    metadataText1 = model.metadataText1,
    metadataText2 = model.metadataText2,
    modifier = modifier,
    onFavoriteClick = model.onFavoriteClick,
)

@Composable
fun TickerHeader(
    cover: TickerCoverModel,
    title: String,
    subtitle: String,
    state: TickerValueState,
    isFavoriteVisible: Boolean,
    isFavorite: Boolean,
    metadataText1: String? = null,
    metadataText2: String? = null,
    modifier: Modifier = Modifier,
    onFavoriteClick: () -> Unit,
) {
    // The 86 dp height is only a minimum, so taller text can grow the row; the 12 dp spacing sits
    // between cover, text column and star.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 86.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TickerCover(
            model = cover,
            modifier = Modifier.size(60.dp),
        )
        // weight(1f) gives the text column all the width left after the 60 dp cover and the 28 dp
        // star, which pushes the star to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle4,
            )
            // The subtitle color follows the value state, while the title keeps a fixed primary
            // color.
            Text(
                text = subtitle,
                color = state.color,
                style = Typography.body4,
            )
            // This line is composed even when both metadata texts are null; its text comes
            // entirely from formatMetadata.
            Text(
                text = TickerHeaderModel.formatMetadata(
                    metadataText1 = metadataText1,
                    metadataText2 = metadataText2
                ),
                modifier = Modifier.padding(top = 8.dp),
                color = colors.textVariableTertiary,
                style = Typography.caption2,
            )
        }
        // When the star is hidden it is not composed at all, so onFavoriteClick cannot fire.
        if (isFavoriteVisible) {
            // The icon is always the filled star; only its tint shows the favorite state, using
            // the warning color when it is a favorite and the quaternary icon color otherwise.
            Icon(
                imageVector = IconPack.favoriteStarMediumFilled,
                contentDescription = IconPack.favoriteStarMediumFilled.name,
                modifier = Modifier
                    .size(28.dp)
                    .clickableDebounced(onClick = onFavoriteClick),
                tint = if (isFavorite) {
                    colors.warningVariablePrimary
                } else {
                    colors.iconVariableQuaternary
                },
            )
        }
    }
}
