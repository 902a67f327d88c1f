/*
 * Anchor states of a swipeable reveal; every click closure shown returns the card to Default.
 */
package ru.valvario.news.starter.common.components.holder.compose

enum class RevealValue {
    Default,
    FullyRevealedEnd,
    FullyRevealedStart
}
