/*
 * Renders an article image block: a full-width picture loaded from a URL with Coil, an optional
 * caption parsed from HTML, and a blank surface that stands in while the load is in progress.
 * ImageBlock keeps one remembered flag. A tap on the image sets it and the dialog's dismiss
 * callback clears it, so ImageDialog is in composition only while the flag is true. ImageCaption
 * draws the caption as plain text, and the placeholder's height follows the screen width.
 */
package ru.valvario.news.starter.presenter.news_screen.compose

import android.content.res.Configuration
import android.text.Spanned
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ru.valvario.news.starter.R
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors

@Composable
fun ImageBlock(url: String, caption: String?) {
    // remember keeps the flag across recompositions, and it starts again as false when the block
    // leaves composition.
    var showImageDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val placeholder = R.drawable.placeholder
            // Using the URL as both the disk and the memory cache key lets repeated loads of the
            // same address reuse cached results. Size.ORIGINAL requests the image at full
            // resolution instead of one scaled to the layout, and error(placeholder) shows the
            // placeholder drawable when a load fails.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .diskCacheKey(url)
                    .memoryCacheKey(url)
                    .fallback(placeholder)
                    .error(placeholder)
                    .size(coil.size.Size.ORIGINAL)
                    .build()
            )
            Image(
                painter = painter,
                contentDescription = "image",
                modifier = Modifier
                    .clickable(onClick = { showImageDialog = true })
                    .wrapContentHeight()
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            // While the painter reports Loading, the placeholder is drawn over the image inside
            // the Box and gives the block a height before the bitmap arrives. Once the state
            // changes, recomposition removes it.
            if (painter.state is AsyncImagePainter.State.Loading) ImagePlaceholder()

            if (showImageDialog) {
                // Dismissing clears the flag, which takes the dialog out of composition.
                ImageDialog(
                    imageUrl = url,
                    onDismissAction = { showImageDialog = false }
                )
            }
        }
        // A null or empty caption skips the caption row entirely.
        if (!caption.isNullOrEmpty()) {
            val spannedDescription: Spanned = HtmlCompat.fromHtml(
                caption,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Converting the Spanned to a String drops the HTML styling and keeps only the text.
            val description = spannedDescription.toString()
            ImageCaption(description)
        }
    }
}

@Composable
private fun ImageCaption(caption: String) {
    Row(
        modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = caption,
            color = MaterialTheme.rbcColors.textQuaternary,
            style = Type.caption2
        )
    }
}

/**
 * At the preview's 360 dp width, the height is (360 - 40) / (16 / 9) = 180 dp.
 */
@Composable
private fun ImagePlaceholder() {
    // 16:9 area across the screen width minus the block's horizontal padding
    val placeholderHeightDp = (LocalConfiguration.current.screenWidthDp - 40) / (16f / 9f)

    Surface(
        modifier = Modifier
            .height(placeholderHeightDp.dp)
            .fillMaxWidth()
    ) {
    }
}

@Preview(
    showBackground = true,
    widthDp = 360,
    name = "Dark Mode Preview",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Shows only the placeholder surface, in night mode, at 360 dp wide.
 */
@Composable
fun ImagePlaceholderPreview() {
    ImagePlaceholder()
}
