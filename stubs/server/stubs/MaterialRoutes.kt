// Stand-in for the servers an opened article talks to besides the news API: the user-reactions
// service (votes and favourites, kept here for the one signed-in user), the redirect service that
// makes and resolves short links (kept links plus the news items' own short ids), and the news
// API's check-link look-up. Every answer is computed from the request and the news data.
package stubs

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Votes ("yes"/"no") and favourites by "project/id", with the time each was written. */
internal class Reactions {
    val votes = ConcurrentHashMap<String, Pair<String, Long>>()
    val favorites = ConcurrentHashMap<String, Long>()
    val links = ConcurrentHashMap<String, String>()
}

internal fun NewsServer.materialRoutes() {
    val reactions = Reactions()
    // Short links the redirect service already holds: its data, then each news item's short id.
    data["short_links"]?.jsonObject?.forEach { (code, url) -> reactions.links[code] = url.jsonPrimitive.content }
    news.forEach { item -> item.string("short_id")?.let { reactions.links.putIfAbsent(it, item.string("fronturl")!!) } }

    fun voteStats(project: String, id: String) = buildJsonObject {
        val vote = reactions.votes["$project/$id"]
        put("article_id", id)
        put("project", project)
        put("count", buildJsonObject {
            put("yes", if (vote?.first == "yes") 1 else 0)
            put("no", if (vote?.first == "no") 1 else 0)
        })
        put("vote_result", vote?.let { buildJsonObject { put("vote", it.first); put("event_timestamp_ms", it.second) } } ?: JsonNull)
    }
    get("/user_reactions/v1/votes/([^/]+)/([^/]+)") { _, m -> NewsServer.json(voteStats(m.groupValues[1], m.groupValues[2])) }
    route("PUT", "/user_reactions/v1/votes/([^/]+)/([^/]+)") { r, m ->
        val body = Json.parseToJsonElement(r.body).jsonObject
        val key = "${m.groupValues[1]}/${m.groupValues[2]}"
        val vote = (body["vote"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        if (vote == null) reactions.votes.remove(key)
        else reactions.votes[key] = vote to (body["event_timestamp"]?.jsonPrimitive?.content?.toLong() ?: 0L)
        NewsServer.json(voteStats(m.groupValues[1], m.groupValues[2]))
    }
    route("PUT", "/user_reactions/v1/favorites/([^/]+)/([^/]+)") { r, m ->
        val key = "${m.groupValues[1]}/${m.groupValues[2]}"
        if (r.query["is_favorite"] == "true") reactions.favorites[key] = r.query["event_timestamp"]?.toLongOrNull() ?: 0L
        else reactions.favorites.remove(key)
        NewsServer.json(buildJsonObject {})
    }
    get("/user_reactions/v1/favorites/batch") { r, _ ->
        val articles = r.query["articles[]"].orEmpty().split(',').filter { it.isNotBlank() }
        NewsServer.json(buildJsonObject {
            put("favorites", JsonArray(articles.map { key ->
                buildJsonObject {
                    put("article_id", key.substringAfter('/'))
                    put("favorite", buildJsonObject { put("is_favorite", reactions.favorites.containsKey(key)) })
                }
            }))
        })
    }
    // The user's favourites, last added first, each with its news item's announce fields.
    get("/user_reactions/v1/favorites/?") { r, _ ->
        val after = r.query["after"]?.let { it.toLongOrNull() ?: reactions.favorites[it] }
        val items = reactions.favorites.entries.sortedByDescending { it.value }
            .filter { after == null || it.value < after }
            .take(r.query["limit"]?.toIntOrNull() ?: 20)
            .mapNotNull { (key, time) ->
                find(key.substringBefore('/'), key.substringAfter('/'))?.let { item ->
                    buildJsonObject {
                        put("event_timestamp_ms", time.toString())
                        put("article_id", item.string("id"))
                        listOf("project", "title", "category", "category_nick", "fronturl", "photo_url", "rbc_service_required")
                            .forEach { put(it, item.string(it)) }
                        put("timestamp", item["timestamp"]!!.jsonPrimitive.content.toLong())
                        put("show_in_browser", item.flag("show_in_browser"))
                    }
                }
            }
        NewsServer.json(buildJsonObject { put("favorites", JsonArray(items)) })
    }

    // The redirect service: a long link gets a short code (the same one again for a link it holds).
    post("/m/v1/generate") { r, _ ->
        val urlLong = Json.parseToJsonElement(r.body).jsonObject.getValue("urlLong").jsonPrimitive.content
        val page = urlLong.substringBefore('?')
        val known = reactions.links.entries.firstOrNull { it.value.substringBefore('?') == page }?.key
        val code = known ?: "s${reactions.links.size}".also { reactions.links[it] = urlLong }
        NewsServer.json(buildJsonObject {
            put("urlLong", reactions.links[code]); put("urlShort", code); put("exists", known != null)
        })
    }
    get("/m/url/(.+)") { _, m ->
        reactions.links[m.groupValues[1]]?.let { NewsServer.Response(200, it, "text/plain; charset=utf-8") }
            ?: NewsServer.Response(404, """{"error":"no such link"}""")
    }

    // Check-link: an article address of this site (/{category}/{id}) names a news item of the
    // project, whether the server still has it or not; any other address is no item.
    get("/rbcnews/api/v3/checklink") { r, _ ->
        val url = r.query["url"].orEmpty().substringBefore('?')
        val match = Regex("http://localhost:[0-9]+/[a-z_]+/([0-9a-f]{24})").matchEntire(url)
        val item = match?.let { m -> news.firstOrNull { it.string("id") == m.groupValues[1] } }
        NewsServer.json(if (match == null) buildJsonObject { put("fronturl", url) } else buildJsonObject {
            val id = match.groupValues[1]
            put("id", id); put("project", "rbcnews"); put("fronturl", url); put("type", "newsItem")
            put("rbcmetr_id", item?.string("rbcmetr_id")); put("show_in_browser", item?.flag("show_in_browser") ?: false)
            put("newsItem", buildJsonObject {
                put("id", id); put("project", "rbcnews"); put("fronturl", url)
                put("rbcmetr_id", item?.string("rbcmetr_id")); put("show_in_browser", item?.flag("show_in_browser") ?: false)
                put("type", item?.string("type") ?: "article")
            })
        })
    }
}
