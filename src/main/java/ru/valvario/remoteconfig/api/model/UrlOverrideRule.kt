/*
 * Serializable pair of a pattern string and a replaceString value.
 */
package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.Serializable

@Serializable
data class UrlOverrideRule(val pattern: String, val replaceString: String)
