/*
 * Shows a fixed-height "payment processing" placeholder: a centered title from a string resource
 * with a small spinner beneath it. PaymentProcessingCut lays them out and delegates the text
 * styling to the private Title helper, and a preview renders the same component.
 */
package ru.valvario.article.ui.nativeview.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.article.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors

/**
 * Takes no parameters, so every call draws identical content, with only the theme colors and the
 * string resource varying.
 */
@Composable
fun PaymentProcessingCut(
) {
    // The height is fixed at 150dp and content is anchored to the top, so any space below the
    // column stays empty.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Title(
                modifier = Modifier
                    .padding(vertical = 10.dp),
                text = stringResource(
                    R.string.payment_processing
                )
            )
            // No progress value is passed, so the spinner animates indefinitely, and the
            // transparent background leaves only the moving arc visible.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(22.dp)
                    .padding(bottom = 48.dp),
                color = MaterialTheme.rbcColors.iconPrimary,
                strokeWidth = 2.dp,
                backgroundColor = Color.Transparent
            )
        }
    }
}

/**
 * Applies the theme's primary text color, headlineTitle4 and centered alignment, and leaves
 * spacing to the caller's modifier.
 */
@Composable
private fun Title(
    modifier: Modifier,
    text: String
) = Text(
    modifier = modifier,
    text = text,
    color = MaterialTheme.rbcColors.textPrimary,
    style = Type.headlineTitle4,
    textAlign = TextAlign.Center,
)

@Preview
@Composable
private fun ProcessingCutPreview() {
    PaymentProcessingCut()
}
