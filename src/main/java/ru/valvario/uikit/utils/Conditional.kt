package ru.valvario.uikit.utils

import androidx.compose.ui.Modifier

/**
 * Wraps the upstream modifier with conditional extras.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this },
): Modifier = if (condition) then(ifTrue(Modifier)) else then(ifFalse(Modifier))

/**
 * Applies [ifTrue] only when [condition] holds; otherwise returns the modifier unchanged.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
): Modifier = if (condition) then(ifTrue(Modifier)) else this
