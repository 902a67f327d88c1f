/*
 * Names the bundle keys for social login results and the state strings those keys carry.
 */
package ru.valvario.news.starter.common.constants

object SocialAuth {
    const val AUTH_STATE = "auth_state"
    const val SESSION_ID = "session_id"

    enum class State(val state: String) {
        /**
         * This string does not follow the constant's name, so look states up by the state field,
         * not by name.
         */
        SUCCESS("social_login"),
        SOCIAL_ACTIVATION_REQUIRED("social_activation_required"),
        SOCIAL_ERROR_COMMON("social_error_common"),
        SOCIAL_CONNECTION_ERROR("social_connection_error"),
        SOCIAL_EMAIL_REQUIRED("social_email_required"),
        SOCIAL_EMAIL_EXISTS("social_email_exists"),
        SOCIAL_ERROR_ALREADY_ASSOCIATED("social_error_already_associated"),
        SOCIAL_EMAIL_APPROVE_REQUIRED("social_email_approve_required"),
        SOCIAL_DENIED("social_denied")
    }
}
