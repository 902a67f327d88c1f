package ru.valvario.account.utils

import java.net.URLEncoder

/**
 * Method for constructing redirection link to application
 */
fun getRedirectUrl(applicationId: String): String =
    URLEncoder.encode("intent://valvario.ru/#Intent;scheme=rbc;package=$applicationId;end", "utf-8")
