/*
 * Marks a type as carrying a map of named parameter values.
 */
package ru.valvario.analytics.api.model

interface Parameterized {
    val params: Map<String, Any?>
}
