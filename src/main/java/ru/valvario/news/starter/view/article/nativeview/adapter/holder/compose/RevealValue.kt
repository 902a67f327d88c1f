/*
 * Positions a swipeable card can rest at: closed, or revealed either side.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

enum class RevealValue { Default, FullyRevealedEnd, FullyRevealedStart }
