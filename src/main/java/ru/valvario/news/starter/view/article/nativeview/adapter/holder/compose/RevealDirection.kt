/*
 * Names the two horizontal directions a card can be swiped.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

enum class RevealDirection {
    StartToEnd,
    EndToStart
}
