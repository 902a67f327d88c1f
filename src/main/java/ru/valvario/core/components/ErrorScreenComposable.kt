/*
 * Draws a full-screen error state: a circular signal icon, a headline, an explanatory line and a
 * reload button stacked in a column. The column is centred in the space left after the app bar
 * height is reserved at the bottom. Colours, dimensions and type styles come from the theme
 * extensions on MaterialTheme, and all strings come from resources. The caller's onClick runs when
 * the reload button is tapped, and nothing else reacts to input.
 */
package ru.valvario.core.components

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.graphicFontFamily
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens

/**
 * The default no-op lambda lets the preview, and callers without a retry action, render the
 * screen; the callback is invoked only from the reload button.
 */
@Composable
fun ErrorScreenComposable(onClick: () -> Unit = {}) {
    // Bottom padding equal to the app bar height shrinks the area the column is centred in, so the
    // content sits half an app bar height above the screen's centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = MaterialTheme.rbcDimens.appBarHeight)
    ) {
        // Start alignment is set for the column, but every child overrides it with
        // CenterHorizontally, so all items end up centred.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.rbcColors.fillPrimary)
                    .align(Alignment.CenterHorizontally)
            ) {
                // FillBounds stretches the drawable to exactly 28 by 28 dp inside the 64 dp
                // circle, ignoring its aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.ic_signal),
                    contentDescription = "pic",
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .size(28.dp),
                    contentScale = ContentScale.FillBounds,
                )
            }
            Text(
                text = stringResource(R.string.something_went_wrong),
                modifier = Modifier
                    .padding(top = MaterialTheme.rbcDimens.primaryPadding)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.rbcColors.textPrimary,
                fontWeight = FontWeight.Medium,
                fontFamily = graphicFontFamily,
                style = Type.headlineTitle4,
            )
            Text(
                text = stringResource(R.string.cannot_load_data),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 24.dp),
                color = MaterialTheme.rbcColors.textTertiary,
                textAlign = TextAlign.Center,
                style = Type.body3
            )
            val buttonShape = RoundedCornerShape(8.dp)
            // Modifier order matters here. Clickable comes first, so the tap area includes the
            // padding. Background and border are applied before the padding, so they fill the
            // whole button, and the padding sets the button's size around the label. The explicit
            // fontSize, fontWeight, fontFamily and lineHeight take precedence over the matching
            // values in body3Medium.
            Text(
                text = stringResource(R.string.reload),
                modifier = Modifier
                    .clickable(
                        onClick = { onClick() }
                    )
                    .align(Alignment.CenterHorizontally)
                    .background(
                        color = MaterialTheme.rbcColors.rbcMain,
                        shape = buttonShape
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.rbcColors.rbcMain,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 6.5.dp,
                        bottom = 10.5.dp
                    ),
                color = MaterialTheme.rbcColors.textFixedAltPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = graphicFontFamily,
                lineHeight = 10.sp,
                style = Type.body3Medium
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun ErrorScreenComposablePreview() {
    ErrorScreenComposable()
}
