/*
 * List-backed LIFO stack where push appends and pop removes the last element. Equality and hash
 * follow the contents.
 */
package ru.valvario.uikit.component.html

class Stack<T> {
    private val list: MutableList<T> = mutableListOf()
    val size get() = list.size

    /**
     * Throws on an empty stack.
     */
    val top: T get() = list.last()

    val topOrNull: T? get() = list.lastOrNull()

    fun push(item: T) {
        list.add(item)
    }

    fun pop(): T? {
        val item = list.lastOrNull()
        if (item != null) {
            list.removeAt(list.lastIndex)
        }
        return item
    }

    /**
     * On an empty stack this just pushes.
     */
    fun replace(item: T) {
        pop()
        push(item)
    }

    override fun equals(other: Any?): Boolean = list == (other as? Stack<*>)?.list

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = list.toString()
}
