/*
 * Renders li elements as paragraphs with a hanging indent and a leading number or bullet, sized
 * from a stack of list levels. The caller bumps the top level's item count before calling the
 * stack overload, which pushes a paragraph style that onClose pops.
 */
package ru.valvario.core.utils.html.tag

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp
import ru.valvario.core.utils.html.ListTagHolder
import ru.valvario.core.utils.html.Stack

data object ListItemTag : HtmlTag {
    private const val Bullet = "•"
    private const val LeadingMargin = 10
    private const val OrderedRestLineSymbol = 7
    private const val BulletRestLine = OrderedRestLineSymbol * 2

    override val name = "li"

    /**
     * Always throws; list items must go through the stack overload.
     */
    override fun onOpen(attributes: Map<String, String?>, builder: AnnotatedString.Builder) {
        error("Use another method with holder")
    }

    fun onOpen(stack: Stack<ListTagHolder>, builder: AnnotatedString.Builder) {
        // Each level beyond the first adds 10 sp: one level gives 0, two give 10.
        val indent = (stack.size - 1) * LeadingMargin
        val top = stack.topOrNull
        // Wrapped lines clear the marker: item 12 two levels deep gives (2+3)*7 = 35, plus indent
        // 10, so restLine is 45 sp; bullets use 14.
        val restLineMultiply = if (top?.isOrdered == true) {
            (top.itemCount.toString().length + 3) * OrderedRestLineSymbol
        } else {
            BulletRestLine
        }
        val restLine = (indent + restLineMultiply).sp
        val firstLine = indent.sp
        val paragraphStyle = ParagraphStyle(
            textIndent = TextIndent(restLine = restLine, firstLine = firstLine),
        )
        val punctuation = if (top?.isOrdered == true) {
            "${top.itemCount}."
        } else {
            Bullet
        }
        // The style is pushed before the marker so the marker shares the indent.
        builder.pushStyle(paragraphStyle)
        builder.append(punctuation)
        builder.append("\t\t") // trailing margin
    }

    override fun onClose(builder: AnnotatedString.Builder) {
        builder.pop()
    }
}
