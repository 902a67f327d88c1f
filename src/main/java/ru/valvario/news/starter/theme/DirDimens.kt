/*
 * Each constant stores a composable function from Modifier to Modifier. The padding extension at
 * the bottom applies the chosen constant's function to its receiver, so callers choose a padding
 * from a closed set of values.
 */
package ru.valvario.news.starter.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The theme paddings of the padding helpers in Modifiers.kt, each by the sides it pads; `padding(pad = X)`
 * applies X with the dimensions of the current theme.
 */
enum class DirDimens(val apply: @Composable (Modifier) -> Modifier) {
    /**
     * A constant is only a handle; its padding comes entirely from the function passed in.
     */
    PrimaryPaddingStart(ModifiersPaddingPrimaryStartClosure),
    PrimaryPaddingTop(ModifiersPaddingPrimaryTopClosure),
    PrimaryPaddingStartTop(ModifiersPaddingPrimaryStartTopClosure),
    PrimaryPaddingStartTopBottom(ModifiersPaddingPrimaryStartTopBottomClosure),
    PrimaryPaddingStartBottom(ModifiersPaddingPrimaryStartBottomClosure),
    PrimaryPaddingStartEnd(ModifiersPaddingPrimaryStartEndClosure),
    PrimaryPaddingTopStartEnd(ModifiersPaddingPrimaryTopStartEndClosure),
    PrimaryPaddingStartEndBottom(ModifiersPaddingPrimaryStartEndBottomClosure),
    SecondaryPadding(ModifiersPaddingSecondaryClosure),
    SecondaryPaddingStart(paddingSecondaryStartComposed),
    SecondaryPaddingEnd(paddingSecondaryEndComposed),
    SecondaryPaddingTop(paddingSecondaryTopComposed),
    SecondaryPaddingTopBottom(paddingSecondaryTopBottomComposed),
    SecondaryPaddingBottom(ModifiersPaddingSecondaryBottomClosure),
    SecondaryPaddingStartEnd(paddingSecondaryStartEndComposed),
    SecondaryAltPaddingStartEnd(ModifiersPaddingSecondaryAltStartEndClosure),
    SecondaryPaddingTopStartEnd(paddingSecondaryTopStartEndComposed),
    SecondaryPaddingStartEndBottom(paddingSecondaryStartEndBottomComposed),
}

@Composable
fun Modifier.padding(pad: DirDimens): Modifier = pad.apply(this)
