/*
 * Shows an empty-result screen that fills its parent: a circled search icon, a headline title and
 * a muted message, stacked from the top and centred horizontally. It can first clear focus so the
 * soft keyboard closes.
 */
package ru.valvario.core.components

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
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun NotFoundBlock(
    title: String? = null,
    message: String,
    hideKeyboard: Boolean = true,
) {
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, this runs once when the block enters composition, so hideKeyboard is read
    // only then and a later change does not run it again.
    LaunchedEffect(Unit) {
        if (hideKeyboard) {
            focusManager.clearFocus()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding gives the empty spacer a height of 150 dp, which pushes the content down
        // from the top.
        Spacer(modifier = Modifier.padding(top = 150.dp))
        // Modifier order matters: the circle is drawn over the full 64 dp, then 17 dp of padding
        // per side leaves 64 − 34 = 30 dp for the glyph.
        Icon(
            painterResource(id = ru.valvario.core.resources.R.drawable.ic_search),
            contentDescription = "search",
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterHorizontally)
                .background(color = MaterialTheme.rbcColors.fillPrimary, shape = CircleShape)
                .padding(17.dp),
            tint = MaterialTheme.rbcColors.iconFixedQuaternary
        )
        // A null title falls back to the not_found string.
        Text(
            text = title ?: stringResource(R.string.not_found),
            Modifier.padding(top = 16.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
        Text(
            text = message,
            Modifier.padding(top = 8.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3
        )
    }
}

/**
 * Leaves out the title, so the preview shows the not_found string as both headline and message.
 */
@Preview
@Composable
private fun NotFoundBlockPreview() {
    NotFoundBlock(
        message = stringResource(R.string.not_found),
    )
}
