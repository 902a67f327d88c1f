/*
 * Renders a row of announce metadata as a single caption-styled Text, with the icon and the radio
 * label embedded as inline content. The public overloads wrap raw fields in AnnounceMetadataModel,
 * which builds the annotated string containing the placeholder ids. The internal overload maps
 * those ids to composables. Its map keys must match the model's companion constants RadioLabelId
 * and IconId for the slots to be filled.
 */
package ru.valvario.uikit.component.announce.metadata

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun AnnounceMetadata(
    topicText: String?,
    dateText: String?,
    iconUrl: String?,
    isRadio: Boolean,
    modifier: Modifier = Modifier,
) {
    // Goes through the model so that separators and placeholder ordering are decided in one place.
    AnnounceMetadata(
        AnnounceMetadataModel(topicText, dateText, iconUrl, isRadio),
        modifier
    )
}

@Composable
fun AnnounceMetadata(model: AnnounceMetadataModel, modifier: Modifier = Modifier) {
    AnnounceMetadata(model.annotatedString, model.iconUrl, modifier)
}

@Composable
internal fun AnnounceMetadata(
    annotatedString: AnnotatedString,
    iconUrl: String?,
    modifier: Modifier,
) {
    // The style and color apply to the whole string, including the text around the inline slots.
    val style = Typography.caption2
    val color = colors.textVariableTertiary

    // The radio label slot is four line heights wide, the icon slot is square
    val radioWidth = Typography.caption2.lineHeight * 4

    // The icon slot is square at one line height, so with a 16.sp line height it is 16 by 16 while
    // the radio slot is 64 wide. The Image below is drawn at a fixed 16.dp regardless.
    val iconSize = Typography.caption2.lineHeight

    val inlineContent = mapOf(
        AnnounceMetadataModel.RadioLabelId to InlineTextContent(
            placeholder = Placeholder(
                radioWidth,
                Typography.caption2.lineHeight,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // Fills the space that the model reserved with appendInlineContent(RadioLabelId).
            RadioLabel()
        },
        AnnounceMetadataModel.IconId to InlineTextContent(
            placeholder = Placeholder(
                iconSize,
                Typography.caption2.lineHeight,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            val context = LocalContext.current
            // The URL serves as both the memory and disk cache key, and Size.ORIGINAL asks Coil to
            // decode at the source size rather than at the 16.dp target.
            val request = ImageRequest.Builder(context)
                .data(iconUrl)
                .diskCacheKey(iconUrl)
                .memoryCacheKey(iconUrl)
                .size(Size.ORIGINAL)
            Image(
                painter = rememberAsyncImagePainter(request.build()),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
            )
        }
    )

    // Text replaces each inline content id in the string with the matching entry from
    // inlineContent.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        style = style,
        inlineContent = inlineContent
    )
}
