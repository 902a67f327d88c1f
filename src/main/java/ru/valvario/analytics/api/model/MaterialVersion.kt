/*
 * Two material versions, each paired with its lowercase string value.
 */
package ru.valvario.analytics.api.model

enum class MaterialVersion(
    val value: String
) {
    V3("v3"),
    V4("v4")
}
