/*
 * A last-in-first-out stack kept in a mutable list whose end is the top; equality, hashing and
 * text all come from that list.
 */
package ru.valvario.core.utils.html

class Stack<T> {
    private val list = mutableListOf<T>()

    val size: Int
        get() = list.size

    /**
     * Throws on an empty stack, unlike topOrNull.
     */
    val top: T
        get() = list.last()

    val topOrNull: T?
        get() = list.lastOrNull()

    fun push(item: T) {
        list.add(item)
    }

    /**
     * Returns null and changes nothing when empty.
     */
    fun pop(): T? {
        return list.lastOrNull()?.also { list.removeAt(list.lastIndex) }
    }

    fun replace(item: T) {
        pop()
        push(item)
    }


    override fun equals(other: Any?): Boolean {
        return list == (other as? Stack<*>)?.list
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return list.toString()
    }
}
