package ru.valvario.news.starter.common.network

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.IOException

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.purchase.PurchasesComponent

/**
 * вспомогательные методы для работы с данными, полученными при запросе в сеть (для работы из java-кода)
 */
class NetworkUtil {

    companion object {

        private const val headerName = "X-App-Session-Id"

        @JvmStatic
        fun getHeader(sessionId: String?): MutableMap<String, String> {
            val header: MutableMap<String, String> = HashMap()
            // A null session gives an empty map, so no header is sent.
            if (sessionId != null) header[headerName] = sessionId
            return header
        }

        /**
         * получить данные об ошибке из ответа на запрос авторизации
         */
        @Throws(IOException::class)
        @JvmStatic
        fun getErrorMessage(responseBody: ResponseBody, rbcAnalytics: RbcAnalytics): MainAuthModel? {

            val gson = Gson()
            var model: MainAuthModel? = null
            // тело ответа можно прочитать только один раз
            var body: String? = null
            try {
                body = responseBody.string()
                model = gson.fromJson(body, MainAuthModel::class.java)
            } catch (e: IOException) {
                e.printStackTrace()
                rbcAnalytics.reportException(e)
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
            // A null model, from a read or parse failure or from Gson on an empty body, is still
            // reported as an unknown error, with an empty text if the body was never read.
            if (model == null || model.isUnknownError())
                rbcAnalytics.reportEvent(
                    EventAction.NetworkUnknownError(body.orEmpty())
                )

            return model
        }

        /**
         * создать мапу заголовков авторизации
         */
        fun getAuthHeaders(purchasesComponent: PurchasesComponent): MutableMap<String, String> {
            val authHeaders: MutableMap<String, String> = HashMap()

            // Both state headers are always sent as "true" or "false". The session header is added
            // only when a session exists.
            authHeaders["X-App-Auth-State"] = purchasesComponent.isLogin().toString()

            purchasesComponent.authStorage.session?.let {
                authHeaders["X-App-Session-Id"] = it
            }

            authHeaders["X-App-Subscription-State"] = purchasesComponent.isSubscription().toString()
            return authHeaders
        }
    }
}
