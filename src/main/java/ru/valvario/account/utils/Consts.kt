/*
 * URL fragments concatenated into the social-login authorization request path.
 */
package ru.valvario.account.utils

/**
 * Constants for URLs
 */
const val authorizationUrlPath = "v2/user/social/get-authorization-url/?provider="

const val redirectUrlParam = "&redirect_url="
