/*
 * Renders the opinion-authors title as a single padded text line. It draws nothing when the title
 * is empty. OpinionAuthorsBlockModel builds the title and calls this from its Content.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.opinionauthors

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun OpinionAuthorsBlock(
    model: OpinionAuthorsBlockModel,
    modifier: Modifier = Modifier
) {
    // An empty title comes from an empty author list, so the Text and its horizontal padding are
    // skipped entirely and no blank row is left.
    if (model.title.isNotEmpty()) {
        Text(
            text = model.title,
            style = Typography.headlineTitle3.copy(
                fontWeight = FontWeight.Normal,
                letterSpacing = (-0.01).sp
            ),
            color = colors.textVariablePrimary,
            modifier = modifier.padding(horizontal = 20.dp)
        )
    }
}
