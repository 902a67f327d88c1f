/*
 * Shows an image from a URL in a full-screen black dialog with a top bar whose "close" label calls
 * the caller's dismiss callback. The image area is built by
 * ImageDialogComposableImageDialogClosure2x2 from the URL, placeholder resource and the same
 * callback. ZoomableImage separately wraps an AsyncImagePainter in a Zoomable container whose
 * dismiss gesture reports back through onDismiss.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImagePainter
import com.britevex.zoomable.Zoomable
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun ImageDialog(
    imageUrl: String,
    placeHolder: Int = R.drawable.placeholder,
    onDismissAction: () -> Unit,
) {
    // Tapping outside does not close the dialog, so only the close label or a system dismiss
    // request reaches onDismissAction. Disabling the platform default width lets fillMaxSize below
    // cover the whole screen.
    Dialog(
        onDismissRequest = { onDismissAction() },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            topBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(MaterialTheme.rbcColors.backgroundPrimary),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Modifier order matters here: the start padding lies outside the rounded
                    // rbcMain background, while the 10/5 dp padding sits inside it and forms the
                    // label's inner spacing.
                    Text(
                        text = stringResource(R.string.close),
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
            content = ImageDialogComposableImageDialogClosure2x2(imageUrl, placeHolder, onDismissAction)
        )
    }
}

@Composable
fun ZoomableImage(painter: AsyncImagePainter, onDismiss: () -> Unit) {
    // With the dismiss gesture enabled, the gesture calls onDismiss and the lambda then returns
    // true to Zoomable.
    Zoomable(
        dismissGestureEnabled = true,
        onDismiss = {
            onDismiss()
            true
        }
    ) {
        // Until the image is loaded, fall back to a fixed aspect ratio
        val intrinsicSize = if (painter.state.collectAsState().value is AsyncImagePainter.State.Success)
            painter.intrinsicSize
        else
            Size(1000f, 700f)

        // collectAsState makes this recompose when the painter's state changes. Before Success,
        // the ratio is 1000/700 ≈ 1.43. After Success it comes from the loaded image, so an
        // 800×400 image gives 2.0.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(intrinsicSize.width / intrinsicSize.height)
                .fillMaxSize()
        )
    }
}

@Preview
@Composable
fun ImageDialogPreview() {
    // The preview relies on the default placeholder and a no-op dismiss callback.
    ImageDialog(
        imageUrl = "",
        onDismissAction = { },
    )
}
