/*
 * Suspending contract that turns a URL into another string, the generated link.
 */
package ru.valvario.sharing.api

interface ShareLinkGenerator {
	suspend fun generate(url: String): String
}
