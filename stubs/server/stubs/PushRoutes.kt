// Stand-in for the servers the app reports to, which can't be had here: the push service
// (PushApi: notification settings and delivery/read confirmations, kept per FCM token), the
// metrics service (batches of corporate metrics events, kept in order) and the Mediatag stats
// host (audience-measurement hits, kept in order). The app's BuildConfig points all of them at
// this machine.
package stubs

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** What the push service keeps: the settings of each FCM token and every confirmation event. */
object PushStore {
    val settings = ConcurrentHashMap<String, JsonObject>()
    val events = CopyOnWriteArrayList<JsonObject>()
    val metricsEvents = CopyOnWriteArrayList<JsonObject>()
    val mediatagHits = CopyOnWriteArrayList<Map<String, String>>()
}

internal fun NewsServer.pushRoutes() {
    // The token's settings are merged by id over those kept before, and the whole kept state answers.
    route("PUT", "/pushapi/v1/notifications/settings") { r, _ ->
        val body = Json.parseToJsonElement(r.body).jsonObject
        val token = body["fcmToken"]?.jsonPrimitive?.content
            ?: return@route NewsServer.Response(400, """{"error":"fcmToken is required"}""")
        val kept = PushStore.settings[token]?.get("settings")?.jsonArray.orEmpty().map { it.jsonObject }
        val sent = body["settings"]?.jsonArray.orEmpty().map { it.jsonObject }
        val merged = (kept.filter { k -> sent.none { it["id"] == k["id"] } } + sent).sortedBy { it["id"].toString() }
        val state = JsonObject(body + ("settings" to JsonArray(merged)))
        PushStore.settings[token] = state
        NewsServer.Response(200, state.toString())
    }
    route("PUT", "/pushapi/v1/notifications/confirmations") { r, _ ->
        val body = Json.parseToJsonElement(r.body).jsonObject
        val events = body["events"]?.jsonArray.orEmpty().map { it.jsonObject }
        if (events.any { it["type"]?.jsonPrimitive?.content !in setOf("delivery", "read") }) {
            return@route NewsServer.Response(400, """{"error":"unknown event type"}""")
        }
        PushStore.events += events
        NewsServer.Response(200, "\"${PushStore.events.size}\"")
    }
    post("/metrics/api/v1/events") { r, _ ->
        val events = Json.parseToJsonElement(r.body).jsonObject["events"]?.jsonArray.orEmpty()
        PushStore.metricsEvents += events.map { it.jsonObject }
        NewsServer.Response(200, """{"errors":[]}""")
    }
    // A hit's parameters follow the "msdkev&" of the path, joined with '&' (no '?').
    get("/e/msdkev&(.*)") { _, m ->
        PushStore.mediatagHits += m.groupValues[1].split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        NewsServer.Response(200, "")
    }
}
