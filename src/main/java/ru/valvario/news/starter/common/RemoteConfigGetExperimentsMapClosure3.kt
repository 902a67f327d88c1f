/*
 * Turns one map entry into a key-to-value Pair, keeping a null value as null.
 */
package ru.valvario.news.starter.common

object RemoteConfigGetExperimentsMapClosure3: (Map.Entry<String, String?>) -> Pair<String, String?> {

	override fun invoke(entry: Map.Entry<String, String?>): Pair<String, String?> =
		entry.key to entry.value
}
