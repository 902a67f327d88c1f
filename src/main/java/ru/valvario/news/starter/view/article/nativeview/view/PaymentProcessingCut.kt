/*
 * Draws a placeholder shown while a payment is processing: a full-width area 150dp tall, with a
 * title and a small spinner under it, both centred horizontally. A private preview renders it for
 * IDE tooling.
 */
package ru.valvario.news.starter.view.article.nativeview.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.components.Title
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun PaymentProcessingCut() {
    // The height is fixed and the content is aligned to the top, so any height the column does not
    // use stays empty below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vertical padding adds 10dp above and below the title, which also spaces it from
            // the spinner.
            Title(
                modifier = Modifier
                    .padding(vertical = 10.dp),
                text = stringResource(R.string.payment_processing)
            )

            // The transparent background leaves only the iconPrimary-coloured arc visible, with a
            // 2dp stroke.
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
 * Exists only for the Compose preview tooling and takes no arguments.
 */
@Preview
@Composable
private fun ProcessingCutPreview() {
    PaymentProcessingCut()
}
