/*
 * Renders a full-screen empty-state placeholder: an image, a title and a description stacked in a
 * centered column, with an optional action button below them. Every piece of content has a
 * resource-backed default, so callers pass only what differs.
 */
package ru.valvario.core.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.core.R
import ru.valvario.core.resources.R as ResourcesR
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.core.resources.theme.graphicFontFamily

/**
 * The defaults call painterResource and stringResource, which are composable, so they resolve
 * during composition from the current resources and locale. The button appears only when a caller
 * passes hideButton = false; a null onButtonClick then makes clicks do nothing.
 */
@Composable
fun EmptyViewComposable(
    hideButton: Boolean = true,
    painter: Painter = painterResource(R.drawable.ic_favorites_empty),
    title: String = stringResource(id = R.string.its_empty),
    description: String = stringResource(id = R.string.its_empty_description),
    buttonMessage: String = stringResource(id = ResourcesR.string.login),
    onButtonClick: (() -> Unit)? = null,
) {
    // The bottom padding of appBarHeight shrinks the box, so content centered in it sits half that
    // height above the screen center; TopStart affects only children without their own align.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = MaterialTheme.rbcDimens.appBarHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart for this column, and because the column's
        // horizontalAlignment is Start, each child centers itself with align(CenterHorizontally).
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painter, contentDescription = "pic",
                modifier = Modifier
                    .align(CenterHorizontally),
            )
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(CenterHorizontally),
                color = MaterialTheme.rbcColors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = graphicFontFamily,
                lineHeight = 4.sp,
            )
            // TextAlign.Center keeps each wrapped line of a long description centered, not just
            // the text block.
            Text(
                text = description,
                modifier = Modifier
                    .align(CenterHorizontally)
                    .padding(top = 8.dp, bottom = 16.dp),
                color = MaterialTheme.rbcColors.textTertiary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // When hideButton is true the button is not composed at all, so it takes no space
            // below the description.
            if (!hideButton) {
                Button(
                    onClick = { onButtonClick?.invoke() },
                    modifier = Modifier
                        .align(CenterHorizontally)
                        .width(83.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.rbcColors.rbcMain),
                ) {
                    // fillMaxSize stretches the label over the button's content area, so
                    // TextAlign.Center centers it within the fixed 83dp width.
                    Text(
                        text = buttonMessage,
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.rbcColors.textFixedAltPrimary,
                        textAlign = TextAlign.Center,
                        style = Type.body3Medium,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun EmptyViewComposablePreview() {
    // Shows the button variant with a no-op click, using the default image, texts and login label.
    EmptyViewComposable(
        hideButton = false,
        onButtonClick = {},
    )
}
