package ru.valvario.sharing.api.builder

/**
 * Firebase Dynamic Links configuration.
 */
data class FirebaseLinksConfig(
    /**
     * Firebase project identifier.
     */
    val projectId: String,

    /**
     *  Firebase application package identifier.
     */
    val applicationId: String,

    /**
     * Firebase Web Api Key.
     */
    val apiKey: String,
)
