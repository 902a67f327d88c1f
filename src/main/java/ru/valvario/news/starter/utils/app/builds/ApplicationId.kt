/*
 * Picks the application id for each build: alpha, then beta, then the base id as the fallback.
 */
package ru.valvario.news.starter.utils.app.builds

private val ApplicationId: String =
    when {
        isAlphaBuild -> "ru.valvario.news.starter.rct"
        isBetaBuild -> "ru.valvario.news.starter.rc"
        else -> "ru.valvario.news.starter"
    }

val applicationId: String get() = ApplicationId
