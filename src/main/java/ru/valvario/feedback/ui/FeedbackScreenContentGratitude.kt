/*
 * Shows the thank-you state of the feedback screen as one full-screen composable. The envelope
 * image, title and subtitle are stacked in a column centred in a background-filled box. The action
 * button is pinned to the bottom of the same box. All texts and the click handler come from the
 * Gratitude content object.
 */
package ru.valvario.feedback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.imagepack.ImagePack
import ru.valvario.uikit.imagepack.image.envelope.envelopeRbc
import ru.valvario.uikit.typography.Typography

@Composable
internal fun FeedbackScreenContentGratitude(
    content: FeedbackScreenState.Content.Gratitude,
    modifier: Modifier = Modifier
) {
    // TopStart is only the default: each child sets its own alignment through align.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.backgroundVariablePrimary),
        contentAlignment = Alignment.TopStart
    ) {
        // Column is centred vertically in the box, so its height depends on how much the subtitle
        // text wraps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = rememberVectorPainter(ImagePack.envelopeRbc),
                contentDescription = "image",
                modifier = Modifier.size(145.dp)
            )

            Text(
                modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                text = content.title,
                style = Typography.headlineTitle4,
                color = colors.textVariablePrimary
            )

            // Chained paddings add up, giving 20dp on each side plus 32dp below, and the subtitle
            // is centred as it wraps.
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 32.dp),
                text = content.subtitle,
                style = Typography.body3,
                color = colors.textVariablePrimary,
                textAlign = TextAlign.Center
            )
        }

        // Keyed on content, so the same lambda is reused across recompositions until an unequal
        // content arrives.
        val onClick = remember(content) { { content.onButtonClick() } }

        // Drawn after the column, so it sits on top if a long subtitle reaches the bottom;
        // paddings after fillMaxWidth inset it 20dp from each edge.
        Button(
            title = content.buttonTitle,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 20.dp)
                .padding(bottom = 10.dp),
            onClick = onClick
        )
    }
}
