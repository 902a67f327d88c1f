/*
 * Shows a full-screen error state made of a round icon badge, a title, an explanation line and a
 * reload button, stacked and centred. It keeps no state. Its only input is onReloadClick, which
 * runs when the reload text is tapped. That parameter defaults to a no-op, so the screen can be
 * drawn without a handler, as the preview does. Colours, spacing and text styles come from the
 * rbcColors and rbcDimens extensions on MaterialTheme and from Type.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.common.compose.fontFamilyGraphicMedium

/**
 * Calls the screen with the default no-op reload handler, so tapping reload here does nothing.
 */
@Composable
private fun ErrorScreenComposablePreview() {
    ErrorScreenComposable()
}

@Composable
fun ErrorScreenComposable(onReloadClick: () -> Unit = {}) {
    // The bottom padding equal to appBarHeight shrinks the box, so the centred column moves up by
    // half the bar's height. With a 56.dp bar, for example, it sits 28.dp higher than true screen
    // centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = MaterialTheme.rbcDimens.appBarHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // The column starts every child at the left, but each child aligns itself with
        // CenterHorizontally, so all of them end up centred on the widest child.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // clip comes before background, so the fill is painted only inside the 64.dp circle.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.rbcColors.fillPrimary)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart,
            ) {
                // FillBounds stretches the drawable to exactly 28 by 28 dp, whatever its own
                // aspect ratio.
                Image(
                    painterResource(id = R.drawable.ic_signal),
                    "pic",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(width = 28.dp, height = 28.dp),
                    contentScale = ContentScale.FillBounds,
                )
            }
            Text(
                text = stringResource(R.string.something_went_wrong),
                modifier = Modifier
                    .padding(top = MaterialTheme.rbcDimens.primaryPadding)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.rbcColors.textPrimary,
                fontFamily = fontFamilyGraphicMedium,
                style = Type.headlineTitle4,
            )
            Text(
                text = stringResource(R.string.cannot_load_data),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 24.dp),
                color = MaterialTheme.rbcColors.textTertiary,
                textAlign = TextAlign.Center,
                style = Type.body3,
            )
            // Modifiers apply outside-in. The clickable area therefore covers the whole padded
            // pill, and the background and border wrap the inner padding. The explicit fontSize
            // and lineHeight arguments override the matching values in Type.body3Medium.
            Text(
                text = stringResource(R.string.reload),
                modifier = Modifier
                    .clickable(onClick = { onReloadClick() })
                    .align(Alignment.CenterHorizontally)
                    .background(
                        color = MaterialTheme.rbcColors.rbcMain,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.rbcColors.rbcMain,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(start = 16.dp, top = 6.5.dp, end = 16.dp, bottom = 10.5.dp),
                color = MaterialTheme.rbcColors.textFixedAltPrimary,
                fontSize = 14.sp,
                fontFamily = fontFamilyGraphicMedium,
                lineHeight = 10.sp,
                style = Type.body3Medium,
            )
        }
    }
}
