/*
 * Serializable set of four content kinds that a share route can target.
 */
package ru.valvario.sharing.api

import kotlinx.serialization.Serializable

@Serializable
enum class ShareLinkType {
	News,
	Video,
	App,
	Ticker,
}
