package ru.valvario.account.utils

import com.google.gson.Gson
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
    val response = gson.fromJson(gsonString, MainAuthModel::class.java)
    // Gson yields null for an empty body, which is reported as unknown as well.
    if (response == null || response.isUnknownError()) {
        rbcAnalytics.reportEvent(EventAction.NetworkUnknownError(gsonString))
    }
    return response
}
