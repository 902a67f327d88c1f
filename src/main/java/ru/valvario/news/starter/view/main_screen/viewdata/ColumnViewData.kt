/*
 * Common base for section entries that hold a nested item list.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

abstract class ColumnViewData(open val items: List<MainScreenNewsViewType>) : MainScreenNewsViewType
