package ru.valvario.news.starter.common.components.holder.compose

/**
 * Direction a card may be swiped; StartToEnd moves it right, EndToStart left.
 */
enum class RevealDirection {
    StartToEnd, // (slide right)
    EndToStart // (slide left)
}
