/*
 * Builds a run of tag titles inside an AnnotatedString builder, where each title is a clickable
 * link and a separator sits between them. addTags wraps each title in a link annotation keyed by
 * the tag's nick and calls addSeparator between entries. addTags must run during composition
 * because it reads theme colors and calls remember.
 */
package ru.valvario.material.ui.blocks.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import ru.valvario.material.ui.blocks.navigation.NavigationBlockModel.Tag
import ru.valvario.uikit.color.colors

@Composable
fun AnnotatedString.Builder.addTags(
    tags: List<Tag>,
    separator: String,
    onClick: (Tag) -> Unit
) {
    tags.forEachIndexed { index, tag ->
        val style = TextLinkStyles(
            style = SpanStyle(color = colors.textVariablePrimary)
        )

        // The listener is kept across recompositions and rebuilt only when onClick or the tag
        // changes.
        val click = remember(onClick, tag) {
            LinkInteractionListener { onClick(tag) }
        }

        val link = LinkAnnotation.Clickable(
            tag = tag.nick,
            styles = style,
            linkInteractionListener = click
        )

        pushLink(link)
        append(tag.title)
        pop()

        // With three tags, the separator is appended twice and never after the last tag.
        if (index != tags.lastIndex) {
            addSeparator(separator)
        }
    }
}

fun AnnotatedString.Builder.addSeparator(separator: String) {
    // Normal weight overrides any bolder style the caller has pushed.
    pushStyle(SpanStyle(fontWeight = FontWeight.Normal))
    append(separator)
    pop()
}
