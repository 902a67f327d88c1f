/*
 * Carries a required session id together with an email that may be null.
 */
package ru.valvario.news.starter.model.messages

data class LoginUserMessage(val email: String?, val sessionId: String)
