/*
 * Models the JSON body of a successful link check for kotlinx.serialization, with link metadata at
 * the top level and optional nested news and video items.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckLinkOkResponseDto(
	val id: String?,
	val project: String?,
	@SerialName("rbcmetr_id") val rbcmetrId: String?,
	@SerialName("show_in_browser") val showInBrowser: Boolean?,
	@SerialName("is_radio") val isRadioDto: Boolean?,
	@SerialName("fronturl") val frontUrl: String?,
	val type: String?,
	val newsItem: NewsItemDto?,
	val videoItem: VideoItemDto?
) {

	@Serializable
	data class NewsItemDto(
		val id: String?,
		val project: String?,
		@SerialName("rbcmetr_id") val rbcmetrId: String?,
		@SerialName("fronturl") val frontUrl: String?,
		@SerialName("show_in_browser") val showInBrowser: Boolean?,
		@SerialName("rbc_service_required") val rbcServiceRequired: String?,
		val type: String?
	) {
		companion object
	}

	@Serializable
	data class VideoItemDto(
		val id: String?,
		val playlist: String?
	) {
		companion object
	}

	/**
	 * These empty companion objects give each type a receiver for companion extension functions.
	 */
	companion object
}
