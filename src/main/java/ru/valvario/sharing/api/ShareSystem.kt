/*
 * Enum holding one sharing backend, Firebase, with its string identifier.
 */
package ru.valvario.sharing.api

enum class ShareSystem(val system: String) {
	Firebase("firebase"),
}
