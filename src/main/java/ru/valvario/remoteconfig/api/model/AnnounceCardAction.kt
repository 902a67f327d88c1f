package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What tapping an announce card does: the action and its parameter (for example a URL).
 */
@Serializable
data class AnnounceCardAction(
    val action: String? = null,
    @SerialName("action_parameter")
    val actionParameter: String? = null,
)
