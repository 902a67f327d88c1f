package ru.valvario.articlelist.ui.category

/** Возвращает null для любого элемента. */
private val NullItemKey: (Any?) -> Any? = { null }
