/*
 * Returns a new lambda that only invokes the given onClick.
 */
package ru.valvario.news.starter.theme

internal inline fun rippleEffectOnClick(crossinline onClick: () -> Unit): () -> Unit = {
  onClick()
}
