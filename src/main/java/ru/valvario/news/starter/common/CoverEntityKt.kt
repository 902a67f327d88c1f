/*
 * Readable accessors for cover pairs: first is the URL, second the size key.
 */
package ru.valvario.news.starter.common

fun Pair<String?, String>.cover() = first
fun Pair<String?, String>.key() = second
