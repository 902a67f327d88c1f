package ru.valvario.article.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader
import ru.valvario.article.utils.span.BulletListSpan
import ru.valvario.article.utils.span.NumberListSpan
import java.util.Stack

/**
 * Кастомный обработчик html-тегов списков, расставляет [BulletListSpan] и [NumberListSpan]
 */
class RbcTagHandler : Html.TagHandler {
    private val openTagsStack = Stack<ListTag>()
    private var isSkipNextTag = false

    /**
     * Обрабатывает переименованные списковые теги. После закрытия вложенного списка
     * следующий закрывающий тег итема пропускается.
     */
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (tag != null && TAGS_FOR_HANDLING.contains(tag)) {
            when (tag) {
                TAG_OL, TAG_UL -> if (opening) {
                    // An opening list tag marks the item before it using the outer list still on
                    // top of the stack; with an empty stack nothing is marked.
                    output?.let { addListItemSpan(it) }
                    openTagsStack.push(ListTag(tag))
                } else if (!openTagsStack.empty()) {
                    openTagsStack.pop()
                    // Closing a nested list leaves an outer list open, so the next closing item
                    // tag (the outer item that held the nested list) is skipped and gets no second
                    // span.
                    isSkipNextTag = !openTagsStack.empty()
                }
                TAG_LI -> if (!opening) {
                    // Items are marked on the closing tag, so the span covers text already written
                    // for that item.
                    if (!isSkipNextTag) {
                        output?.let { addListItemSpan(it) }
                    } else {
                        isSkipNextTag = false
                    }
                }
            }
        }
    }

    /**
     * Определяет и добавляет span в соответствии с тегом спискового итема
     * @param output строка, размечаемая span-ом
     */
    private fun addListItemSpan(output: Editable) {
        if (openTagsStack.size > 0) {
            addEOL(output)
            val openedTag = openTagsStack.peek()
            // The counter is raised before use, so the first item of an ordered list is numbered
            // 1.
            openedTag.countNestedItem = openedTag.countNestedItem.inc()
            when (openedTag.name) {
                TAG_UL -> output.setSpan(
                    BulletListSpan(
                        getNestingLevel(
                            openTagsStack
                        )
                    ),
                    getStartIndexForListItemSpan(output), output.length, 0
                )
                TAG_OL -> output.setSpan(
                    NumberListSpan(
                        openedTag.countNestedItem,
                        getNestingLevel(openTagsStack)
                    ),
                    getStartIndexForListItemSpan(output), output.length, 0
                )
            }
        }
    }

    /**
     * Добавляет EOL, чтобы строка заканчивалась двумя переходами строки
     * @param output строка, размечаемая span-ом
     */
    private fun addEOL(output: Editable) {
        // Pads the text so it ends with exactly two line breaks; an empty text or one with no
        // trailing break gets 2, one trailing break gets 1.
        val sizeEOL: Int = when {
            // два пустых EOL
            isEOL(output, output.lastIndex)
                    && isEOL(output, output.lastIndex - 1) -> {
                0
            }
            // один EOL уже есть
            isEOL(output, output.lastIndex)
                    && !isEOL(output, output.lastIndex - 1) -> {
                1
            }
            else -> {
                2
            }
        }

        repeat(sizeEOL) {
            output.append(EOL_CHAR)
        }
    }

    private fun isEOL(output: Editable, charIndex: Int): Boolean {
        return output.getOrNull(charIndex) == EOL_CHAR
    }

    /**
     * Возвращаем индекс после последнего EOL-char, не считая двух завершающих символов
     * @param output строка, размечаемая span-ом
     */
    private fun getStartIndexForListItemSpan(output: Editable): Int {
        // Starts three characters from the end to skip the two line breaks just appended, then
        // finds the break that ends the previous item; with none, the span starts at 0.
        for (i in output.lastIndex - 2 downTo 0) {
            if (output[i] == EOL_CHAR) {
                return i + 1
            }
        }

        return 0
    }

    /**
     * Получаем данные об уровне вложенности списка
     * @param stackTagList список тегов спискового итема
     */
    private fun getNestingLevel(stackTagList: Stack<ListTag>): Int {
        // Starts at -1 so the outermost list gives level 0; for example two open lists give level
        // 1.
        var counterNestingList = -1
        for (tag in stackTagList) {
            if (tag.name == TAG_OL || tag.name == TAG_UL) {
                counterNestingList = counterNestingList.inc()
            }
        }

        return counterNestingList
    }

    private class ListTag(
        val name: String,
        var countNestedItem: Int = 0
    )

    companion object {
        /**
         * Переименованные теги списков, обрабатываемые этим обработчиком
         */
        const val TAG_OL = "rbcol"
        const val TAG_UL = "rbcul"
        const val TAG_LI = "rbcli"

        private val TAGS_FOR_HANDLING = arrayOf(TAG_OL, TAG_UL, TAG_LI)

        private const val EOL_CHAR = '\n'
    }
}
