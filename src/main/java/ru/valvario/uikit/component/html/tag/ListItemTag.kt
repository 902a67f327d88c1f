/*
 * Formats li as an indented paragraph prefixed by a bullet or a number, using the list-holder
 * stack for depth and list type.
 */
package ru.valvario.uikit.component.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp
import ru.valvario.uikit.component.html.ListTagHolder
import ru.valvario.uikit.component.html.Stack

data object ListItemTag : HtmlTag {
    override val name = "li"

    override fun onOpen(
        attributes: Map<String, String>,
        builder: AnnotatedString.Builder,
    ) {
        // Items need the list context, so this overload always fails and callers must use the
        // stack version.
        throw IllegalStateException("Use another method with holder")
    }

    fun onOpen(
        stack: Stack<ListTagHolder>,
        builder: AnnotatedString.Builder,
    ) {
        // Depth indent: a stack of 1 gives 0 sp, a stack of 2 gives 10 sp.
        val leadingMargin = (stack.size - 1) * LeadingMargin
        val holder = stack.topOrNull
        // Wrapped lines align past the marker; for itemCount 12 at top level: 0 + 7 × (2 + 3) = 35
        // sp, and a bullet gives 0 + 14 = 14 sp.
        val restLine = if (holder?.isOrdered == true) {
            // 2 - после цифры точка и один пробел, 1 - за индикатором
            leadingMargin + OrderedRestLineSymbol * ((holder.itemCount.toString().length) + (1 + 2))
        } else {
            leadingMargin + BulletRestLine
        }
        builder.pushStyle(
            ParagraphStyle(
                textIndent = TextIndent(
                    firstLine = leadingMargin.sp,
                    restLine = restLine.sp,
                ),
            ),
        )
        // itemCount is only read here; it becomes the number shown before the dot.
        val bulletText = if (holder?.isOrdered == true) {
            "${holder.itemCount}."
        } else {
            Bullet
        }
        builder.append(bulletText)
        // Two tabs separate the marker from the item text.
        builder.append("\t\t")
    }

    override fun onClose(
        builder: AnnotatedString.Builder,
    ) {
        builder.pop()
    }

    private const val Bullet = "•"
    private const val LeadingMargin = 10
    private const val BulletRestLine = LeadingMargin + 4
    /**
     * Width, in sp, allowed for each character of an ordered marker: 10 − 3 = 7.
     */
    private const val OrderedRestLineSymbol = LeadingMargin - 3
}
