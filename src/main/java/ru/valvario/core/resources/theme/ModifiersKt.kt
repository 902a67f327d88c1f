/*
 * Padding modifier extensions whose sizes come from MaterialTheme.rbcDimens rather than fixed
 * numbers. Each one wraps padding in composed, which defers reading the dimensions until the
 * modifier is applied inside a composition. Each element therefore picks up the dimension values
 * in effect where it is laid out. Most helpers use primaryPadding, while a few use
 * secondaryPadding or leftRightPadding.
 */
@file:JvmName("ModifiersKt")

package ru.valvario.core.resources.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

fun Modifier.paddingPrimaryStart() = composed {
    padding(
        start = MaterialTheme.rbcDimens.primaryPadding
    )
}

/**
 * The end inset is one dp wider than the start. For example, a primaryPadding of 20 dp gives 20 dp
 * at the start and 21 dp at the end.
 */
fun Modifier.paddingPrimaryStartEnd() = composed {
    padding(
        start = MaterialTheme.rbcDimens.primaryPadding,
        end = MaterialTheme.rbcDimens.primaryPadding + 1.dp
    )
}

fun Modifier.paddingSecondaryTopBottom() = composed {
    padding(
        top = MaterialTheme.rbcDimens.secondaryPadding,
        bottom = MaterialTheme.rbcDimens.secondaryPadding
    )
}

/**
 * Horizontal sets both start and end to primaryPadding, and vertical sets both top and bottom to
 * secondaryPadding.
 */
fun Modifier.horizontalVertical() = composed {
    padding(
        horizontal = MaterialTheme.rbcDimens.primaryPadding,
        vertical = MaterialTheme.rbcDimens.secondaryPadding
    )
}

/**
 * All four sides use the same value, which matches padding(all = primaryPadding).
 */
fun Modifier.paddingPrimary() = composed {
    padding(
        start = MaterialTheme.rbcDimens.primaryPadding,
        top = MaterialTheme.rbcDimens.primaryPadding,
        bottom = MaterialTheme.rbcDimens.primaryPadding,
        end = MaterialTheme.rbcDimens.primaryPadding,
    )
}

fun Modifier.paddingPrimaryEnd() = composed {
    padding(end = MaterialTheme.rbcDimens.primaryPadding)
}

fun Modifier.paddingPrimaryTop() = composed {
    padding(top = MaterialTheme.rbcDimens.primaryPadding)
}

fun Modifier.paddingPrimaryBottom() = composed {
    padding(bottom = MaterialTheme.rbcDimens.primaryPadding)
}

fun Modifier.paddingPrimaryTopStartEnd() = composed {
    padding(
        start = MaterialTheme.rbcDimens.primaryPadding,
        top = MaterialTheme.rbcDimens.primaryPadding,
        end = MaterialTheme.rbcDimens.primaryPadding
    )
}

fun Modifier.paddingPrimaryStartEndBottom() = composed {
    padding(
        start = MaterialTheme.rbcDimens.primaryPadding,
        end = MaterialTheme.rbcDimens.primaryPadding,
        bottom = MaterialTheme.rbcDimens.primaryPadding
    )
}

fun Modifier.paddingSecondaryTop() = composed {
    padding(top = MaterialTheme.rbcDimens.secondaryPadding)
}

/**
 * This uses leftRightPadding rather than primaryPadding. Because start and end swap in
 * right-to-left layouts, the left and right in the name hold only for left-to-right layouts.
 */
fun Modifier.paddingLeftRight() = composed {
    padding(start = MaterialTheme.rbcDimens.leftRightPadding, end = MaterialTheme.rbcDimens.leftRightPadding)
}
