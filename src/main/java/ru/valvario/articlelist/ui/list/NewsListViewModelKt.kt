@file:JvmName("NewsListViewModelKt")

package ru.valvario.articlelist.ui.list

/** Limit for horizontal lists on the main screen. */
internal const val mainScreenHorizontalListLimit = 15
