/*
 * Lays out the decoration row of a search text field: a fixed search icon, a weighted box holding
 * the hint and the caller's inner text field, and a trailing clear icon. Only searchQuery decides
 * whether the hint and the clear icon appear, so it must match the field's current text.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

/**
 * Decoration of the search field of SearchRowItemViewComposable: a search icon, the "search" hint
 * while the query is empty, the text field itself, and a clear icon once something is typed.
 */
@Composable
internal fun searchRowDecoration(
    searchQuery: String,
    onClearClick: () -> Unit,
    innerTextField: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxHeight().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = "search",
            modifier = Modifier.size(20.dp)
        )
        // Weight 1f gives the box all the width left after the icons, which keeps the clear icon
        // at the end of the row.
        Box(modifier = Modifier.weight(1f).padding(start = 6.dp)) {
            // The hint is drawn first, and the text field is drawn over it in the same box.
            if (searchQuery.isEmpty()) {
                Text(
                    text = stringResource(R.string.search),
                    color = MaterialTheme.rbcColors.textQuaternary,
                    style = Type.body3Medium
                )
            }
            // This is called in every state, so the field stays editable while the hint is shown.
            innerTextField()
        }
        // The clear icon disappears only once searchQuery becomes empty, so onClearClick has to
        // lead to an empty query.
        if (searchQuery.isNotEmpty()) {
            Image(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = "clear",
                modifier = Modifier.size(20.dp).clickable(onClick = onClearClick)
            )
        }
    }
}
