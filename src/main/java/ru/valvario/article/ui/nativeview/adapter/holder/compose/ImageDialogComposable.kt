/*
 * Shows an image in a full-screen black dialog whose top bar and body both get the caller's
 * dismiss callback, so either can close it. ZoomableImage puts a Coil painter inside a zoomable
 * container with a dismiss gesture. It sizes the image from the painter's load state. A separate
 * block shows a centred loading spinner, and two previews render the dialog and the spinner.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil3.compose.AsyncImagePainter

import com.britevex.zoomable.Zoomable

import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun ImageDialog(
    imageUrl: String,
    placeholder: Int = R.drawable.placeholder,
    onDismissAction: () -> Unit
) {
    // With outside taps switched off, onDismissRequest still fires on a back press. Turning off
    // the platform default width lets the Scaffold fill the whole screen, not a narrow dialog.
    Dialog(
        onDismissRequest = { onDismissAction() },
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    )
    {
        Scaffold(modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
            topBar = {
                ImageDialogTopBar(
                    onDismissAction
                )
            },
            content = {
                ImageDialogBody(
                    imageUrl = imageUrl,
                    placeholder = placeholder,
                    onDismissAction = onDismissAction
                )
            }
        )
    }
}

@Composable
fun ZoomableImage(
    painter: AsyncImagePainter,
    onDismiss: () -> Unit
) {
    Zoomable(
        dismissGestureEnabled = true,
        onDismiss = { onDismiss(); true }
    ) {
        // Fallback size until the image has loaded
        val intrinsicSize = if (painter.state.collectAsState().value is AsyncImagePainter.State.Success)
            // collectAsState makes this recompose when the load state changes. After Success the
            // real size is used, so an 800x400 image gives a ratio of 2.0.
            painter.intrinsicSize else Size(1000F, 700F)

        // Before loading, the 1000x700 fallback gives a ratio of about 1.43, so the space is
        // already wide rather than square.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(ratio = intrinsicSize.width / intrinsicSize.height)
                .fillMaxSize()
        )
    }
}

@Composable
@RBCPreview
private fun ImageDialogPreview() {
    ImageDialog(imageUrl = "", onDismissAction = {})
}

@Composable
fun ProgressBarBlockComposable() {
    // The row spans the full width, so Center puts the spinner in the middle, 20dp below the top.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        CircularProgressIndicator(
            color = MaterialTheme.rbcColors.rbcMain
        )
    }
}

@Composable
@RBCPreview
private fun ProgressBarBlockComposablePreview() {
    ProgressBarBlockComposable()
}
