/*
 * Serializable resize rule keyed by a regex pattern.
 */
package ru.valvario.images.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ResizeRule(
    val matchPattern: String,
    val resize: String,
    val resizeCrop: String,
) {
    /**
     * Not serialized; compiled from matchPattern when the rule is built, so an invalid pattern
     * throws at construction.
     */
    @Transient
    val match = matchPattern.toRegex()
}
