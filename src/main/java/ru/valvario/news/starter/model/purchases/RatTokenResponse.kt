/*
 * A Gson response extending MainAuthModel that carries two optional no-ads tokens, one under
 * "receipt" and one under "session". Each is nested as wrapper → data → token, alongside user and
 * status.
 */
package ru.valvario.news.starter.model.purchases

import com.google.gson.annotations.SerializedName

import ru.valvario.account.data.model.MainAuthModel

class RatTokenResponse : MainAuthModel() {

	@SerializedName("receipt")
	var ratByReceipt: NoAdvertTokenModelWrapper? = null

	@SerializedName("session")
	var ratBySession: NoAdvertTokenModelWrapper? = null

	data class NoAdvertTokenModel(
		@SerializedName("token")
		var token: String? = null,

		@SerializedName("user")
		var user: SendInAppPurchasesModel.User? = null,

		@SerializedName("status")
		var status: SendInAppPurchasesModel.InAppPurchasesStatus? = null
		)

	data class NoAdvertTokenModelWrapper(
		@SerializedName("data")
		var data: NoAdvertTokenModel? = null
	)

	/**
	 * Returns null if the wrapper, its data or the token is missing; getSessionToken follows the
	 * same chain.
	 */
	fun getReceiptToken() = ratByReceipt?.data?.token

	fun getSessionToken() = ratBySession?.data?.token
}
