/*
 * Shows a centered empty-state placeholder: an image, a title, a centered description and,
 * optionally, one button, stacked top to bottom. Every text and the image default to app
 * resources, so callers override only what differs. The button appears only when isButtonHidden is
 * false, and its click goes to the optional onButtonClick callback.
 */
package ru.valvario.news.starter.view.common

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.common.compose.fontFamilyGraphicMedium

/**
 * Default argument values are resolved in the caller's composition, so painterResource and
 * stringResource run only for the arguments the caller leaves out.
 */
@Composable
fun EmptyViewComposable(
    isButtonHidden: Boolean = true,
    painter: Painter = painterResource(R.drawable.ic_favorites_empty),
    title: String = stringResource(R.string.its_empty),
    description: String = stringResource(R.string.its_empty_description),
    buttonMessage: String = stringResource(R.string.login),
    onButtonClick: (() -> Unit)? = null
) {
    // The bottom padding equals the app bar height, so the centered column sits that much higher
    // than the true center of the available space.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = MaterialTheme.rbcDimens.appBarHeight)
    ) {
        // Horizontal alignment of the column is Start, but every child sets CenterHorizontally
        // itself, so all of them end up centered.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                painter = painter,
                contentDescription = "pic",
            )
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                fontSize = 17.sp,
                fontFamily = fontFamilyGraphicMedium,
                lineHeight = 4.sp
            )
            // The top and bottom padding separate the description from the title above it and from
            // the button below it.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 16.dp),
                text = description,
                color = MaterialTheme.rbcColors.textTertiary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // isButtonHidden defaults to true, so the button is left out unless the caller asks
            // for it.
            if (!isButtonHidden) {
                // If onButtonClick is null, the button still shows and responds to taps but does
                // nothing.
                Button(
                    onClick = {
                        onButtonClick?.invoke()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(83.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.rbcColors.rbcMain
                    )
                ) {
                    // The label fills the fixed 83×40 dp button, and its text is centered within
                    // that area.
                    Text(
                        modifier = Modifier.fillMaxSize(),
                        text = buttonMessage,
                        color = MaterialTheme.rbcColors.textFixedAltPrimary,
                        style = Type.body3Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun EmptyViewComposablePreview() {
    // The trailing lambda binds to onButtonClick, the last parameter, so the preview shows the
    // button with a click that does nothing.
    EmptyViewComposable(isButtonHidden = false) {

    }
}
