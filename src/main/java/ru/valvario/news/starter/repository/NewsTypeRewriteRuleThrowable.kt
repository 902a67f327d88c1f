/*
 * Failure carrying the message for a news item whose type is unknown.
 */
package ru.valvario.news.starter.repository

class NewsTypeRewriteRuleThrowable(message: String) : Throwable(message)
