/*
 * Wraps key-value pairs in a Parameterized whose map is rebuilt on each read; duplicate keys keep
 * the last value.
 */
package ru.valvario.analytics.api.model

fun params(vararg pairs: Pair<String, Any?>): Parameterized =
    object : Parameterized {
        override val params: Map<String, Any?>
            get() = mapOf(*pairs)
    }
