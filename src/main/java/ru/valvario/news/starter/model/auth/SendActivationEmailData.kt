package ru.valvario.news.starter.model.auth

/**
 * Body of the request that sends the activation email again.
 */
data class SendActivationEmailData(
    val email: String?
)
