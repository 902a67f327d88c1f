package ru.valvario.core.utils.list

inline fun <T> List<T>.findItemWithIndex(
    predicate: (T) -> Boolean,
): ItemAtIndex<T>? {
    // Returns the first match only; later matches are never checked.
    for ((index, item: T) in withIndex()) {
        if (predicate(item)) {
            return ItemAtIndex(item, index)
        }
    }
    // Reached for an empty list or when no element matches.
    return null
}

// Applies producer to every pair (outer, inner), iterating this list in the outer loop.
inline fun <Item1, Item2, Result> List<Item1>.cartesianProduct(
    other: List<Item2>,
    producer: (Item1, Item2) -> (Result),
): List<Result> = flatMap { outer ->
    other.map { inner ->
        producer(outer, inner)
    }
}
