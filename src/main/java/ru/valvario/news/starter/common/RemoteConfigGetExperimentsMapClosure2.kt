/*
 * Decodes a JSON object string with kotlinx.serialization into Map<String, String?> and returns
 * its entries; any exception, such as malformed JSON, yields an empty set instead.
 */
package ru.valvario.news.starter.common

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object RemoteConfigGetExperimentsMapClosure2: (String) -> Set<Map.Entry<String, String?>> {

	override fun invoke(str: String): Set<Map.Entry<String, String?>> =
		try {
			Json.decodeFromString<Map<String, String?>>(str)
		} catch (e: Exception) {
			emptyMap()
		}.entries
}
