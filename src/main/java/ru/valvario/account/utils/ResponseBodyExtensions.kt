package ru.valvario.account.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import okhttp3.ResponseBody
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction

@Throws(IOException::class)
fun ResponseBody.getErrorMessage(rbcAnalytics: RbcAnalytics): MainAuthModel? {
    val gson = Gson()
    // string() consumes the body, so it can be read only once; the raw text is kept for the
    // analytics event.
    val gsonString = string()
    val response = try {
        gson.fromJson(gsonString, MainAuthModel::class.java)
    } catch (throwable: JsonParseException) {
        null
    }
    // Gson yields null for an empty body, and a body that is not valid JSON gives null too; both
    // are reported as unknown as well.
    if (response == null || response.isUnknownError()) {
        rbcAnalytics.reportEvent(EventAction.NetworkUnknownError(gsonString))
    }
    return response
}
