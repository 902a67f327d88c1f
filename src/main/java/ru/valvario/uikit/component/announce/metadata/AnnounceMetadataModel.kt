/*
 * Immutable model that assembles announce metadata into one AnnotatedString when it is
 * constructed. Present parts are joined with the bullet separator, and the icon and radio label
 * appear as placeholder ids. Content hands the model to the AnnounceMetadata composable.
 */
package ru.valvario.uikit.component.announce.metadata

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import ru.valvario.uikit.component.base.UiKitModel

data class AnnounceMetadataModel(
    val topicText: String? = null,
    val dateText: String? = null,
    val iconUrl: String? = null,
    val isRadio: Boolean = false,
) : UiKitModel {

    internal val annotatedString = buildAnnotatedString {
        // Counts the parts that will render, so with a topic and the radio flag set, the count is
        // 2.
        val fieldsCount = listOf(
            !topicText.isNullOrBlank(),
            !dateText.isNullOrBlank(),
            !iconUrl.isNullOrBlank(),
            isRadio
        ).count { it }
        val becomeMultiline = fieldsCount > 1

        fun separator() {
            // No separator goes before the first part. For example, a null topic, a date "Today"
            // and an icon produce "Today • " followed by the icon slot.
            if (becomeMultiline && length != 0) {
                append(Separator)
            }
        }

        if (!topicText.isNullOrBlank()) {
            append(topicText)
        }

        if (!dateText.isNullOrBlank()) {
            separator()
            append(dateText)
        }

        if (!iconUrl.isNullOrBlank()) {
            separator()
            appendInlineContent(IconId)
        }

        if (isRadio) {
            separator()
            appendInlineContent(RadioLabelId)
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        AnnounceMetadata(this@AnnounceMetadataModel, modifier)
    }

    companion object {
        const val Separator = " • "
        /**
         * These ids must equal the inlineContent keys in AnnounceMetadata.
         */
        const val RadioLabelId = "RadioLabel"
        const val IconId = "Icon"

        /**
         * Unlike annotatedString, only nulls are skipped here, so ("A", "") yields "A • ".
         */
        fun formattedTextOf(topicText: String?, dateText: String?): String {
            return listOfNotNull(topicText, dateText).joinToString(Separator)
        }
    }
}
