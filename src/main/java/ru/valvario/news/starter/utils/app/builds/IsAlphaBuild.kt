/*
 * Top-level flag for whether this is an alpha build; false here.
 */
package ru.valvario.news.starter.utils.app.builds

val isAlphaBuild = false
