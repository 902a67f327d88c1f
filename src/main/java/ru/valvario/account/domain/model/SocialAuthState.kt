/*
 * Maps each outcome of a social-network sign-in to the string code held in its state property,
 * covering success, activation, generic and connection errors, email problems, account association
 * and denial.
 */
package ru.valvario.account.domain.model

enum class SocialAuthState (val state: String) {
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
