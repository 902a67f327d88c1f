/*
 * Helpers for HTTP responses and request headers. getErrorMessage turns an error body into a
 * MainAuthModel, or null, and reports unreadable or unknown errors to RbcMetrics. The header
 * builders return fresh maps that callers attach to requests.
 */
package ru.valvario.news.starter.common

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import okhttp3.ResponseBody
import ru.valvario.account.data.model.MainAuthModel

class NetworkUtil {

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun getErrorMessage(responseBody: ResponseBody): MainAuthModel? {
            val gson = Gson()
            // The body can be read only once, so its text is kept for the report
            var bodyText: String? = null
            return try {
                bodyText = responseBody.string()
                // An empty body makes Gson return null, which falls into the unknown-error report
                // below.
                gson.fromJson(bodyText, MainAuthModel::class.java)
            } catch (throwable: IOException) {
                throwable.printStackTrace()
                RbcMetrics.reportException(throwable)
                null
            } catch (throwable: JsonParseException) {
                throwable.printStackTrace()
                null
            }.also {
                // The raw body text is attached, and it is empty when reading itself failed.
                if (it == null || it.isUnknownError())
                    RbcMetrics.reportEvent("networkUnknownError", bodyText.orEmpty())
            }
        }

        private val headerName = "X-App-Session-Id"

        @JvmStatic
        fun getHeader(sessionId: String?): Map<String, String> {
            return hashMapOf<String, String>().apply {
                sessionId?.let { put(headerName, it) }
            }
        }


        /**
         * Signed-out users send the literal session value "UNAUTHORIZED" instead of omitting the
         * header.
         */
        fun getAuthHeaders(purchasesComponent: PurchasesComponent): Map<String, String> {
            return hashMapOf<String, String>().apply {
                put("X-App-Auth-State", purchasesComponent.mAuthStorage.isLogin().toString())
                put("X-App-Session-Id", purchasesComponent.mAuthStorage.session ?: "UNAUTHORIZED")
                put("X-App-Subscription-State", purchasesComponent.isSubscription().toString())
            }
        }

    }
}
