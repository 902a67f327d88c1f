/*
 * Shows a remote image full screen inside a dialog, with a top bar holding a close label above a
 * zoomable image. ImageDialog builds the dialog and Scaffold, creates a Coil painter for the URL
 * with a drawable placeholder, and hands it to ZoomableImage. ZoomableImage sizes the image by the
 * loaded picture's aspect ratio, or by a fixed ratio until loading succeeds. The dialog's dismiss
 * request, the close label and the zoom dismiss gesture all end in the same onDismissAction
 * callback.
 */
package ru.valvario.news.starter.presenter.news_screen.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.britevex.zoomable.Zoomable
import ru.valvario.news.starter.R
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors

@Composable
fun ImageDialog(
    imageUrl: String,
    @DrawableRes placeHolder: Int = R.drawable.placeholder,
    onDismissAction: () -> Unit
) {
    // Keyed on onDismissAction, so the wrapper lambda is rebuilt only when the caller passes a new
    // callback.
    val dismiss = remember(onDismissAction) { { onDismissAction() } }
    // Turning off the platform default width lets the dialog span the whole screen, and outside
    // taps do not close it.
    Dialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnClickOutside = false
        )
    ) {

        Scaffold(
            topBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(MaterialTheme.rbcColors.backgroundPrimary),

                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 15dp padding sits outside the rounded background and the 10/5dp padding
                    // inside it. Because clickable comes last, only the text area inside that
                    // inner padding reacts to taps.
                    Text(
                        text = stringResource(id = R.string.close),
                        modifier = Modifier
                            .padding(start = 15.dp)
                            .background(MaterialTheme.rbcColors.rbcMain, RoundedCornerShape(10))
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                            .clickable { onDismissAction() },

                        color = MaterialTheme.rbcColors.textFixedAltPrimary,
                        style = Type.body3
                )
                }

            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),

            ) {
            // The painter shows the placeholder drawable while the URL loads.
            val painter = rememberAsyncImagePainter(
                model = imageUrl,
                placeholder = painterResource(id = placeHolder)
            )
            ZoomableImage(painter = painter, onDismiss = { onDismissAction() })
        }

    }
}

@Composable
fun ZoomableImage(painter: AsyncImagePainter, onDismiss: () -> Unit) {
    // The wrapper calls onDismiss and then returns true to Zoomable.
    val dismiss = remember(onDismiss) { { onDismiss();true; } }
    Zoomable(
        dismissGestureEnabled = true,
        onDismiss = dismiss
    ) {
        // Fallback aspect ratio until the image has loaded
        val imageSize = if (painter.state is AsyncImagePainter.State.Success) {
            // The intrinsic size is read only once the painter reports Success.
            painter.intrinsicSize
        } else {
            Size(1000f, 700f)
        }

        // With the fallback, the ratio is 1000 / 700 ≈ 1.43, so the image box is about 1.43 times
        // wider than tall. Passing false makes aspectRatio try the width constraint first.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(imageSize.width / (imageSize.height), false)
                .fillMaxSize()
        )
    }
}

@Preview
@Composable
fun ImageDialogPreview() {
    // Renders the dialog in the preview with the default placeholder drawable and a no-op dismiss
    // callback.
    ImageDialog("", onDismissAction = { })
}
