/*
 * Compose Modifier extensions that apply theme styling: a tinted click ripple, fixed padding
 * presets, a bordered search-field look, and horizontal or vertical padding pairs. Each one wraps
 * its body in composed, so MaterialTheme values are read during composition at every place the
 * modifier is used. Some paddings read rbcDimens directly and others pass a DirDimens preset to a
 * padding(pad = ...) overload. The file-level Suppress turns off deprecation errors for every call
 * in this file.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.valvario.news.starter.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

fun Modifier.rippleEffect(onClick: () -> Unit) = composed {
    // Because this is remembered inside composed, each modified element keeps its own interaction
    // source across recompositions, so an ongoing press ripple is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    // remember(onClick) keeps the same wrapper lambda until a different onClick instance is
    // passed. The ripple is tinted with the theme's fillPrimary colour.
    this.clickable(
        interactionSource = interactionSource,
        indication = rememberRipple(
            color = MaterialTheme.rbcColors.fillPrimary,
        ),
        onClick = remember(onClick) {
            { onClick() }
        },
    )
}

/**
 * All four sides get the same primaryPadding value, so this behaves like uniform padding on every
 * edge.
 */
fun Modifier.paddingPrimary() = composed {
    padding(
        start = MaterialTheme.rbcDimens.primaryPadding,
        top = MaterialTheme.rbcDimens.primaryPadding,
        bottom = MaterialTheme.rbcDimens.primaryPadding,
        end = MaterialTheme.rbcDimens.primaryPadding,
    )
}
/**
 * The start-only variant uses a DirDimens preset, while the end-only and bottom-only variants read
 * primaryPadding directly.
 */
fun Modifier.paddingPrimaryStart() = composed {
    padding(pad = DirDimens.PrimaryPaddingStart)
}
fun Modifier.paddingPrimaryEnd() = composed {
    padding(end = MaterialTheme.rbcDimens.primaryPadding)
}
fun Modifier.paddingPrimaryTop() = composed {
    padding(pad = DirDimens.PrimaryPaddingTop)
}
fun Modifier.paddingPrimaryBottom() = composed {
    padding(bottom = MaterialTheme.rbcDimens.primaryPadding)
}
fun Modifier.paddingPrimaryStartTop() = composed {
    padding(pad = DirDimens.PrimaryPaddingStartTop)
}
fun Modifier.paddingPrimaryStartTopBottom() = composed {
    padding(pad = DirDimens.PrimaryPaddingStartTopBottom)
}
fun Modifier.paddingPrimaryStartBottom() = composed {
    padding(pad = DirDimens.PrimaryPaddingStartBottom)
}
fun Modifier.paddingPrimaryStartEnd() = composed {
    padding(pad = DirDimens.PrimaryPaddingStartEnd)
}
fun Modifier.paddingPrimaryTopStartEnd() = composed {
    padding(pad = DirDimens.PrimaryPaddingTopStartEnd)
}
fun Modifier.paddingPrimaryStartEndBottom() = composed {
    padding(pad = DirDimens.PrimaryPaddingStartEndBottom)
}

fun Modifier.paddingSecondary() = composed {
    padding(pad = DirDimens.SecondaryPadding)
}
fun Modifier.paddingSecondaryStart() = composed {
    padding(pad = DirDimens.SecondaryPaddingStart)
}
fun Modifier.paddingSecondaryEnd() = composed {
    padding(pad = DirDimens.SecondaryPaddingEnd)
}
fun Modifier.paddingSecondaryTop() = composed {
    padding(pad = DirDimens.SecondaryPaddingTop)
}
fun Modifier.paddingSecondaryTopBottom() = composed {
    padding(pad = DirDimens.SecondaryPaddingTopBottom)
}
fun Modifier.paddingSecondaryBottom() = composed {
    padding(pad = DirDimens.SecondaryPaddingBottom)
}
fun Modifier.paddingSecondaryStartEnd() = composed {
    padding(pad = DirDimens.SecondaryPaddingStartEnd)
}
fun Modifier.paddingSecondaryAltStartEnd() = composed {
    padding(pad = DirDimens.SecondaryAltPaddingStartEnd)
}
fun Modifier.paddingSecondaryTopStartEnd() = composed {
    padding(pad = DirDimens.SecondaryPaddingTopStartEnd)
}
fun Modifier.paddingSecondaryStartEndBottom() = composed {
    padding(pad = DirDimens.SecondaryPaddingStartEndBottom)
}

/**
 * Modifier order matters here. Padding is applied first, so the clip and border sit inside the
 * padded area. The clip and the border share the 3.dp corner radius, so the stroke follows the
 * clipped outline.
 */
fun Modifier.searchModifier() = composed {
    paddingPrimary()
        .clip(RoundedCornerShape(3.dp))
        .border(
            BorderStroke(1.dp, MaterialTheme.rbcColors.strokeSecondary),
            RoundedCornerShape(3.dp),
        )
}

/**
 * Horizontal sides take primaryPadding and vertical sides take secondaryPadding.
 */
fun Modifier.horizontalVertical() = composed {
    padding(horizontal = MaterialTheme.rbcDimens.primaryPadding, vertical = MaterialTheme.rbcDimens.secondaryPadding)
}

/**
 * start and end swap sides in right-to-left layouts, so this spacing follows the layout direction.
 */
fun Modifier.paddingLeftRight() = composed {
    padding(start = MaterialTheme.rbcDimens.leftRightPadding, end = MaterialTheme.rbcDimens.leftRightPadding)
}
