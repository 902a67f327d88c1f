/*
 * Holds loadMoreThreshold, a module-internal constant shared by the article list code.
 */
package ru.valvario.articlelist.utils

internal const val loadMoreThreshold = 5
