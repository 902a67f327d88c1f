/*
 * Draws the header of a material: a row with the uppercased title and an optional radio label,
 * then an optional subtitle row with localized text and an icon picked by the system theme.
 * Everything shown comes from a HeaderBlockModel, and the preview builds one with sample values.
 */
package ru.valvario.material.ui.blocks.header

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import kotlin.time.Clock

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.metadata.RadioLabel
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.loremIpsum

/**
 * The caller's modifier comes first in the chain, so full width and the paddings (20dp each side,
 * 25dp top, 12dp bottom) are added after anything the caller set.
 */
@Composable
internal fun HeaderBlock(
    model: HeaderBlockModel,
    modifier: Modifier = Modifier,
) {
    // The 10dp gap appears only when the subtitle row is present; with the title row alone there
    // is nothing to space.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 25.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = model.title.uppercase(),
                color = colors.textVariableTertiary,
                style = Typography.caption2Medium
            )
            // The radio label sits right after the title in the same row, centred on it
            // vertically.
            if (model.isRadio) RadioLabel()
        }
        // If isSubtitleVisible is false, this whole row is left out. When it is shown, the icon
        // takes a fixed 40x15dp box, and a Spacer fills that box while loading or on error, so the
        // row keeps its width.
        if (model.isSubtitleVisible) Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = Strings.localized().brandsTogether,
                color = colors.textVariableTertiary,
                fontSize = 13.sp,
                fontFamily = graphicFontFamily,
                letterSpacing = 0.0385.sp
            )
            // The icon variant follows the system theme
            SubcomposeAsyncImage(
                model = if (isSystemInDarkTheme()) model.darkIconImageUrl else model.lightIconImageUrl,
                contentDescription = "cover",
                modifier = Modifier.size(40.dp, 15.dp),
                loading = { Spacer(Modifier.fillMaxSize()) },
                error = { Spacer(Modifier.fillMaxSize()) },
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * The preview uses an empty id, the current time and the same URL for light and dark, so both
 * themes show the same icon.
 */
@Preview
@Composable
private fun HeaderBlockPreview() {
    HeaderBlock(
        HeaderBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            category = loremIpsum(20),
            date = Clock.System.now(),
            lightIconImageUrl = "https://static.example/v6_top_pics/resized/590xH/media/img/4/31/347640778062314.webp",
            darkIconImageUrl = "https://static.example/v6_top_pics/resized/590xH/media/img/4/31/347640778062314.webp",
            isRadio = true,
        )
    )
}
