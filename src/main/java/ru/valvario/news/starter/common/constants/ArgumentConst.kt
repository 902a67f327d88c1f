/*
 * Groups four compile-time string constants used as argument keys.
 */
package ru.valvario.news.starter.common.constants

object ArgumentConst {
    const val NEWS_LINK = "news_link"
    const val URL = "url"
    const val PUSH = "PUSH"
    const val AUTH_ACTION = "auth_action"
}
