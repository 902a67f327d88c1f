/*
 * Renders a medium announce card that stacks a rounded cover, a title of up to three lines and a
 * metadata row from top to bottom, and sends clicks through a debounced handler. The card's width
 * and side padding are chosen from the current window width class. The second overload unpacks an
 * AnnounceModel and forwards each field to the first, so both entry points draw the same layout.
 */
package ru.valvario.uikit.component.announce.sized

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadata
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun MediumAnnounce(
    cover: CoverModel,
    title: String,
    isTitleGrayout: Boolean,
    metadata: AnnounceMetadataModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val sizeClass = currentWindowSizeClass.width

    // Each width class maps to a fixed card width, for example Compact gives 255dp. The when has
    // no else branch, so a new SizeClass value will not compile here until it is given its own
    // width.
    val width = when (sizeClass) {
        SizeClass.Compact -> 255.dp
        SizeClass.Regular -> 241.dp
        SizeClass.Extended -> 261.dp
    }

    // Side padding only from the Regular width class upwards
    val horizontalOffset = if (sizeClass.atLeast(SizeClass.Regular)) 8.dp else 0.dp

    // clickableDebounced comes after padding in the chain, so it applies to the area inside the
    // 10dp vertical padding and any 8dp side padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .width(width)
            .padding(horizontal = horizontalOffset, vertical = 10.dp)
            .clickableDebounced(onClick = { onClick() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The copy forces isRounded to true, so this announce ignores whatever the caller set in
        // the model.
        Cover(
            model = cover.copy(
                isRounded = true
            ),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7837838f)
        )

        val modifiedTypography = Typography.body3

        Text(
            text = title,
            modifier = Modifier.padding(top = 12.dp),
            color = when (isTitleGrayout) {
                // A grayed-out title takes the tertiary text color, and false keeps the primary
                // color.
                true -> colors.textVariableTertiary
                else -> colors.textVariablePrimary
            },
            style = modifiedTypography,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )

        // The metadata row sits 2dp below the title, which is held to three lines with an
        // ellipsis.
        AnnounceMetadata(
            model = metadata,
            modifier = Modifier.padding(top = 2.dp)
        )
    }
}

/**
 * Every field, onClick included, is taken from the model unchanged, and only the modifier comes
 * from the caller.
 */
@Composable
fun MediumAnnounce(model: AnnounceModel, modifier: Modifier = Modifier) = MediumAnnounce(
    cover = model.cover,
    title = model.title,
    isTitleGrayout = model.isTitleGrayout,
    metadata = model.metadata,
    modifier = modifier,
    onClick = model.onClick
)
