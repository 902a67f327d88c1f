/*
 * Immutable holder for three string settings, compared and copied by value as a data class.
 */
package ru.valvario.sharing.api

data class FirebaseLinksConfig(
    val projectId: String,
    val applicationId: String,
    val apiKey: String
)
