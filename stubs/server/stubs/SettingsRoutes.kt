// Stand-in for the auth server's feedback endpoint (AuthDeprecatedApi.postMobileFeedback, POST
// /v2/user/mobile/feedback/), which can't be had here. It keeps every message it is sent and
// answers as the endpoint's response DTO reads: the status, the code and the message it stored.
package stubs

import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** The feedback messages sent to the stand-in, oldest first. */
internal val NewsServer.feedback: MutableList<NewsServer.Request>
    get() = feedbackByServer.getOrPut(this) { CopyOnWriteArrayList() }

private val feedbackByServer = WeakHashMap<NewsServer, MutableList<NewsServer.Request>>()

internal fun NewsServer.settingsRoutes() {
    post("/v2/user/mobile/feedback/") { request, _ ->
        val message = runCatching { Json.parseToJsonElement(request.body).jsonObject }.getOrNull()
        if (message == null) {
            NewsServer.Response(400, """{"status":"error","code":400,"data":null}""")
        } else {
            feedback += request
            NewsServer.json(buildJsonObject {
                put("status", "ok")
                put("code", 200)
                put("data", message)
            })
        }
    }
}
