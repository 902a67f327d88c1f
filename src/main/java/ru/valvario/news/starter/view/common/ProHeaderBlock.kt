/*
 * Renders a start-aligned header block with a title and an optional caption below it, using theme
 * text colors and type styles and a shared 10dp spacing.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.rbcColors

@Composable
fun ProHeaderBlock(headerText: String, subtitle: String?) {
    // One value sets the block's top and bottom padding and the gap above the subtitle, so
    // changing it moves all three together.
    val margin = 10.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = margin, bottom = margin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = headerText,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
        // Both null and empty subtitles skip the caption; a whitespace-only string still renders
        // one.
        if (!subtitle.isNullOrEmpty())
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = margin),
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption1
            )
    }
}
