/*
 * Defines the OTP screen destination. It carries the login, a password-login flag, and the input
 * and auth kinds stored as JSON strings.
 */
package ru.valvario.account.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

/**
 * Both JSON fields must hold encodings of the nested sealed types, or the extension getters will
 * throw on read.
 */
@Serializable
internal data class OtpRoute(
    val login: String,
    val inputTypeJson: String,
    val authTypeJson: String,
    val isAllowedToLoginWithPassword: Boolean = false
) : Route {

    /**
     * Email or Phone; stored encoded in inputTypeJson.
     */
    @Serializable
    sealed interface InputType {
        @Serializable
        data object Email : InputType

        @Serializable
        data object Phone : InputType
    }

    /**
     * Login or Registration; stored encoded in authTypeJson.
     */
    @Serializable
    sealed interface AuthType {
        @Serializable
        data object Login : AuthType

        @Serializable
        data object Registration : AuthType
    }
}
