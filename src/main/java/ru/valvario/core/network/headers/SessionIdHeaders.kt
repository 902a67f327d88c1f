package ru.valvario.core.network.headers

/**
 * Headers that carry this session id, for requests made on behalf of the logged-in user.
 */
fun String.sessionIdHeaders(): Map<String, String> = mapOf(
    "X-App-Session-Id" to this,
)
