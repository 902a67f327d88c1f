package ru.valvario.news.starter.common.constants

/**
 * Who bought the active subscription, compared with the signed-in user.
 */
enum class ProfileProviders {
    SAME,
    OTHER_EMAIL,
    ANONYMOUS
}
