/*
 * One list level: whether it is ordered and items counted so far.
 */
package ru.valvario.core.utils.html

data class ListTagHolder(val isOrdered: Boolean, val itemCount: Int = 0)
