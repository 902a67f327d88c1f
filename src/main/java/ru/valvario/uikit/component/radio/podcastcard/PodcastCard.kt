/*
 * Renders a fixed-width podcast card with Jetpack Compose: a title, a duration badge beside the
 * artist name, then a cover image centred over a wave icon, and a full-width button at the bottom.
 * The overload that takes a model only unpacks its fields into the parameter overload, which does
 * all of the layout. Colours, shapes and text styles come from the kit's shared theme values.
 */
package ru.valvario.uikit.component.radio.podcastcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.imagepack.ImagePack
import ru.valvario.uikit.imagepack.image.radioWave
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape
import ru.valvario.uikit.typography.Typography

/**
 * Passes the model's fields in parameter order, plus the modifier, so no layout logic lives here.
 */
@Composable
fun PodcastCard(model: PodcastCardModel, modifier: Modifier = Modifier) {
    PodcastCard(
        model.title,
        model.duration,
        model.artist,
        model.coverModel,
        model.buttonModel,
        modifier
    )
}

@Composable
fun PodcastCard(
    title: String,
    duration: String,
    artist: String,
    coverModel: CoverModel,
    buttonModel: ButtonModel,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The outer 10dp vertical padding sits outside the background and
    // border, so it acts as a margin. The trailing 16dp padding insets the content inside the
    // border. Width is fixed at 304dp, but height has only a 293dp minimum, so long text can make
    // the card taller.
    Column(
        modifier = modifier
            .padding(vertical = 10.dp)
            .width(304.dp)
            .heightIn(min = 293.dp)
            .background(colors.backgroundVariablePrimary, largeRoundedCornerShape)
            .border(
                width = 1.dp,
                color = colors.strokeVariableSecondary,
                shape = largeRoundedCornerShape
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because the outer column uses SpaceBetween, this text group stays at the top. The
        // cover-and-button group is pushed to the bottom whenever the card is taller than its
        // content.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle5,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The pill has a fixed 20dp height. The padding keeps the duration text off the
                // rounded edges.
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .background(colors.fillVariableSecondary, smallRoundedCornerShape)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = duration,
                        color = colors.textVariablePrimary,
                        style = Typography.caption2Medium,
                    )
                }

                Text(
                    text = artist,
                    color = colors.textVariableTertiary,
                    style = Typography.caption1,
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Both children are drawn in one Box, so the cover is layered on top of the full-width
            // wave icon. Both are centred.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = ImagePack.radioWave,
                    contentDescription = ImagePack.radioWave.name,
                    modifier = Modifier.fillMaxWidth(),
                    tint = colors.rbcMain,
                )

                // A width of 160dp with a 16:9 aspect ratio gives a height of 90dp.
                Cover(
                    model = coverModel,
                    modifier = Modifier
                        .width(160.dp)
                        .aspectRatio(16f / 9f)
                )
            }

            // The button fills the width inside the card's 16dp inner padding, so it spans 272dp
            // of the 304dp card.
            Button(
                model = buttonModel,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
