/*
 * Two composables that make up the image dialog: a top bar and a body, both given the same dismiss
 * callback. The bar draws a rounded, rbcMain-coloured close label in a 56 dp row. The body loads
 * the image from its URL with Coil and hands the painter to ZoomableImage.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.rbcColors

/**
 * The image dialog's top bar: a single "close" button that dismisses the dialog.
 */
@Composable
fun ImageDialogTopBar(onDismissAction: () -> Unit) {
    // The background comes from the theme's colours, so the bar follows the light and dark themes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(MaterialTheme.rbcColors.backgroundPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters. The 15 dp start padding sits outside the background, and
        // clickable comes after the inner padding, so only the text area reacts to taps, not the
        // 10 by 5 dp padding that the background covers.
        Text(
            text = stringResource(id = R.string.close),
            modifier = Modifier
                .padding(start = 15.dp)
                .background(MaterialTheme.rbcColors.rbcMain, RoundedCornerShape(10))
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .clickable { onDismissAction() },
            color = MaterialTheme.rbcColors.textFixedAltPrimary
        )
    }
}

/**
 * The image dialog's body: the picture, with the placeholder until it loads, zoomable and
 * dismissed by a swipe.
 */
@Composable
fun ImageDialogBody(imageUrl: String, placeholder: Int, onDismissAction: () -> Unit) {
    // rememberAsyncImagePainter keeps the painter across recompositions. placeholder is a drawable
    // resource id.
    val painter = rememberAsyncImagePainter(
        model = imageUrl,
        placeholder = painterResource(id = placeholder)
    )
    ZoomableImage(painter = painter, onDismiss = onDismissAction)
}
