package ru.valvario.news.starter.model.auth

/**
 * Body of the registration request (v2/user/). onError is not sent.
 */
data class RegistrationData(
    val email: String?,
    val password: String?,
    val confirmPassword: String?,
    @Transient val onError: ((Throwable) -> Unit)? = null
)
