/*
 * Pairs named response outcomes with their numeric HTTP status codes.
 */
package ru.valvario.news.starter.common.constants

enum class ConstResponse(val code: Int) {
    SUCCESS(200),
    DATA_ERROR(400),
    AUTH_FAIL(403),
    CODE_MANY_REQUEST(429)
}
