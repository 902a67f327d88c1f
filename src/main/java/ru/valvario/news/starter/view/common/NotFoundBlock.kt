/*
 * Shows a full-screen "nothing found" state: a circled search icon, a headline title and a
 * secondary message, stacked in a top-aligned, horizontally centred column. On first composition
 * it can clear focus so an open keyboard goes away, and a null title falls back to the not_found
 * string resource.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.R

@Composable
fun NotFoundBlock(
    title: String? = null,
    message: String,
    hideKeyboard: Boolean = true
) {
    val manager = LocalFocusManager.current
    // Keyed on Unit, so this runs once when the block enters composition; a later change of
    // hideKeyboard does not rerun it, and recompositions do not clear focus again.
    LaunchedEffect(Unit) {
        if (hideKeyboard) manager.clearFocus()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column is arranged at the top, so this fixed 150dp gap is what pushes the content
        // down the screen.
        Spacer(Modifier.padding(top = 150.dp))
        // Modifier order matters here: the circle is drawn at the full 64dp before the 17dp
        // padding is applied, so the glyph is inset to 64 - 2 × 17 = 30dp inside it.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = "search",
            modifier = Modifier
                .size(size = 64.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = MaterialTheme.rbcColors.fillPrimary,
                    shape = CircleShape
                )
                .padding(17.dp),
            tint = MaterialTheme.rbcColors.iconFixedQuaternary
        )
        Text(
            text = title ?: stringResource(R.string.not_found),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
        Text(
            text = message,
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3
        )
    }
}

@Preview
@Composable
private fun NotFoundBlockPreview() {
    // hideKeyboard is off here so the preview never touches the focus manager.
    NotFoundBlock(
        message = stringResource(R.string.not_found),
        hideKeyboard = false
    )
}
