/*
 * Computes the rectangles covering a character range of laid-out text, one per line, for drawing
 * highlights or backgrounds behind spans. When flattening is requested and the range spans several
 * complete lines, a single full-width box is returned instead.
 */
package ru.valvario.uikit.utils

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

internal fun TextLayoutResult.getBoundingBoxes(
    startOffset: Int,
    endOffset: Int,
    isFlattenForFullParagraphs: Boolean = false
): List<Rect> {
    // An empty range has no area, so no boxes are returned.
    if (startOffset == endOffset) {
        return listOf()
    }
    val startLineIndex = getLineForOffset(startOffset)
    val endLineIndex = getLineForOffset(endOffset)

    // The range covers whole lines only: a single box across the full width
    if (isFlattenForFullParagraphs &&
        startLineIndex != endLineIndex &&
        getLineStart(startLineIndex) == startOffset &&
        multiParagraph.getLineEnd(endLineIndex, true) == endOffset
    ) {
        return listOf(
            Rect(0f, getLineTop(startLineIndex), size.width.toFloat(), getLineBottom(endLineIndex))
        )
    }

    // Horizontal positions are resolved using the direction of the paragraph holding the last
    // character.
    val isLtr =
        multiParagraph.getParagraphDirection(layoutInput.text.lastIndex) == ResolvedTextDirection.Ltr
    val result = ArrayList<Rect>(10)
    // Middle lines reach from the line's own left to right edges, while the first line starts at
    // startOffset and the last ends at endOffset.
    for (currentLineIndex in startLineIndex..endLineIndex) {
        val top = getLineTop(currentLineIndex)
        val bottom = getLineBottom(currentLineIndex)

        val left =
            if (currentLineIndex == startLineIndex) {
                getHorizontalPosition(startOffset, isLtr)
            } else {
                getLineLeft(currentLineIndex)
            }

        val right =
            if (currentLineIndex == endLineIndex) {
                getHorizontalPosition(endOffset, isLtr)
            } else {
                getLineRight(currentLineIndex)
            }

        result.add(Rect(left, top, right, bottom))
    }
    return result
}
