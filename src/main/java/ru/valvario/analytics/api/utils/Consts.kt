/*
 * Top-level string key constants for a user uuid and subscription.
 */
package ru.valvario.analytics.api.utils

const val userRatUuidKey = "user_rat_uuid"
const val subscriptionPreferencesKey = "subscription"
