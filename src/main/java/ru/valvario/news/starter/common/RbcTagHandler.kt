/*
 * Turns the custom list tags met during Html parsing into bullet and numbered spans. A stack of
 * open lists supplies each item's depth and running number. An item's span is added when its
 * closing tag arrives, or earlier when a nested list opens inside it; in that case a flag stops
 * the parent's closing item tag from adding a second span.
 */
package ru.valvario.news.starter.common

import android.text.Editable
import android.text.Html
import java.util.Stack
import org.xml.sax.XMLReader

class RbcTagHandler : Html.TagHandler {

    private val openTagsStack = Stack<ListTag>()

    /**
     * Set when a nested list closes inside an item whose span was already added as that nested
     * list opened.
     */
    private var isSkipNextTag = false

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (tag !in TAGS_FOR_HANDLING) {
            return
        }

        when (tag) {
            TAG_UL, TAG_OL -> {
                if (opening) {
                    // Runs before the push, so the text gathered so far becomes an item of the
                    // enclosing list, if there is one.
                    output?.let { addListItemSpan(it) }
                    openTagsStack.push(ListTag(tag))
                } else if (!openTagsStack.empty()){
                    openTagsStack.pop()
                    isSkipNextTag = !(openTagsStack.empty())
                }
            }

            TAG_LI -> {
                if (!opening) {
                    if (!isSkipNextTag) {
                        output?.let { addListItemSpan(it) }
                    } else {
                        isSkipNextTag = false
                    }
                }
            }
        }
    }

    private fun addListItemSpan(output: Editable) {
        if (openTagsStack.size <= 0) {
            return
        }

        addEOL(output)

        val listTag = openTagsStack.peek()
        // Incremented before the span is built, so the first numbered item gets 1.
        listTag.countNestedItem++

        when (listTag.name) {
            TAG_UL -> output.setSpan(
                BulletListSpan(getNestingLevel(openTagsStack)),
                getStartIndexForListItemSpan(output),
                output.length,
                0)
            TAG_OL -> output.setSpan(
                NumberListSpan(listTag.countNestedItem, getNestingLevel(openTagsStack)),
                getStartIndexForListItemSpan(output),
                output.length,
                0)
        }
    }

    /**
     * Appends 0, 1 or 2 newlines so the text ends with a blank line: "A" gets two, "A\n" gets one,
     * "A\n\n" none.
     */
    private fun addEOL(output: Editable) {
        for (i in 0 until
                when {
                    isEOL(output, output.lastIndex) && isEOL(output, output.lastIndex - 1) -> 0
                    isEOL(output, output.lastIndex) && !isEOL(output, output.lastIndex - 1) -> 1
                    else -> 2
                }
        ) {
            output.append(EOL_CHAR)
        }
    }

    private fun isEOL(output: Editable, charIndex: Int) = output.getOrNull(charIndex) == EOL_CHAR

    /**
     * Skips the two trailing newlines left by addEOL and returns the index after the previous
     * newline, or 0; "A\nB\n\n" gives 2.
     */
    private fun getStartIndexForListItemSpan(output: Editable): Int {
        for (charIndex in output.lastIndex - 2 downTo 0) {
            if (output[charIndex] == EOL_CHAR) {
                return charIndex + 1
            }
        }

        return 0
    }

    /**
     * Only list tags are pushed, so this is the stack size minus one: 0 for a top-level list.
     */
    private fun getNestingLevel(editable: Stack<ListTag>): Int =
        editable.fold(-1) { acc, tag -> if (tag.name in listOf(TAG_OL, TAG_UL)) acc + 1 else acc }

    private class ListTag(val name: String, var countNestedItem: Int = 0)

    companion object {
        private const val EOL_CHAR = '\n'
        const val TAG_UL = "rbcul"
        const val TAG_OL = "rbcol"
        private val TAGS_FOR_HANDLING = arrayOf(TAG_LI, TAG_OL, TAG_UL)
        const val TAG_LI = "rbcli"
    }
}
