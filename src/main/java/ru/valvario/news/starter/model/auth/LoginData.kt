package ru.valvario.news.starter.model.auth

/**
 * Body of the login request (v2/user/login/).
 */
data class LoginData(
    val email: String?,
    val password: String?
)
