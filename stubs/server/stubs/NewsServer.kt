// Stand-in for the app's news API server, which can't be had here. It listens on this machine
// (the app's BuildConfig points every server URL at it), answers from the news items it holds in
// stubs/server/data/news.json, computes each answer from the request (filters, paging, look-ups
// by id), keeps what is written to it, and records every request so tests can see what reached it.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class NewsServer(internal val port: Int = PORT, internal val dataDir: File = File(DATA_DIR)) {

    class Request(val method: String, val path: String, val query: Map<String, String>, val body: String,
                  val headers: Map<String, String> = emptyMap())

    class Response(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8",
                   val headers: Map<String, String> = emptyMap())

    /** Every request that reached the server, oldest first. */
    val requests = CopyOnWriteArrayList<Request>()

    /** Ids of the news items taken down: the feed leaves them out and lists them as deleted. */
    val deleted = CopyOnWriteArraySet<String>()

    /** While set, every request fails with 500, as a broken server would. */
    @Volatile
    var failing = false

    // "{stub}" in the data is this server's own address (for a URL the app fetches from it).
    internal val data = Json.parseToJsonElement(File(dataDir, "news.json").readText().replace("{stub}", "http://localhost:$port")).jsonObject
    internal val news: List<JsonObject> = data.getValue("news").jsonArray.map { it.jsonObject }
    private val routes = mutableListOf<Pair<Regex, (Request, MatchResult) -> Response>>()
    private var server: HttpServer? = null

    init {
        get("/rbcnews/api/v3/main_news") { _, _ ->
            val theme = data.getValue("theme_of_the_day").jsonObject
            json(buildJsonObject {
                put("last_modified", lastModified())
                put("last_news_count", news.size)
                put("theme_of_the_day", JsonObject(theme + ("last_modified" to JsonPrimitive(lastModified())) +
                    ("items" to JsonArray(news.filter { it.flag("theme") }.map(::announce)))))
                put("top_news", buildJsonObject {
                    put("last_modified", lastModified())
                    put("items", JsonArray(news.filter { it.flag("top") }.map(::announce)))
                })
            })
        }
        get("/rbcnews/api/v3/central_column_news") { _, _ -> itemList(news.filter { it.flag("central") }) }
        get("/rbcnews/api/v3/brand_block") { r, _ -> itemList(news.filter { it.string("brand") == r.query["service"] }) }
        get("/rbcnews/api/v3/publisher") { r, _ ->
            itemList(news.filter { it.string("publisher") == r.query["nick"] }.take(r.query["limit"]?.toIntOrNull() ?: news.size))
        }
        get("/rbcnews/api/v3/news_categories") { _, _ ->
            json(buildJsonObject { put("items", data.getValue("categories")) })
        }
        get("/rbcnews/api/v3/news_feed") { r, _ -> json(newsFeed(r.query)) }
        get("/rbcnews/api/v3/picture-resizer") { _, _ ->
            json(Json.parseToJsonElement("""{"sizes":[{"w":640,"h":400,"crop":true}],"rules":[]}"""))
        }
        get("/rbcnews/api/v3/news/([^/]+)/([^/]+)") { _, m ->
            val item = find(m.groupValues[1], m.groupValues[2])
            if (item == null) Response(404, """{"error":"not found"}""") else json(JsonObject(item - OWN_KEYS))
        }
        // The articles that follow one in the feed (the next older ones), read on scrolling past its end.
        get("/rbcnews/api/v3/infinity_news/([^/]+)/([^/]+)") { _, m ->
            val feed = news.sortedByDescending { it.timestamp() }
            val index = feed.indexOfFirst { it.string("project") == m.groupValues[1] && it.string("id") == m.groupValues[2] }
            if (index < 0) Response(404, """{"error":"not found"}""")
            else json(buildJsonObject {
                put("ts", lastModified())
                put("items", JsonArray(feed.drop(index + 1).take(INFINITY_SIZE).map(::announce)))
            })
        }
        // The v4 form of an article: camelCase keys under "result", times in millis, the v4 body parts.
        get("/rbcnews/api/v4/news/([^/]+)/([^/]+)") { _, m ->
            val item = find(m.groupValues[1], m.groupValues[2])
            if (item == null) Response(404, """{"error":"not found"}""") else json(buildJsonObject {
                put("result", buildJsonObject {
                    put("id", item.string("id")); put("project", item.string("project"))
                    put("rbcmetrId", item.string("rbcmetr_id")); put("frontUrl", item.string("fronturl"))
                    put("showInBrowser", item.flag("show_in_browser")); put("type", item.string("type"))
                    put("title", item.string("title")); put("rbcServiceRequired", item.string("rbc_service_required"))
                    put("publishDateMillis", item.timestamp() * 1000)
                    put("modifiedDateMillis", (item["modified"]?.jsonPrimitive?.int?.toLong() ?: item.timestamp()) * 1000)
                    put("bodyParts", item["body_parts_v4"] ?: JsonArray(emptyList()))
                })
            })
        }
        materialRoutes()
        videoRoutes()
        tickersRoutes()
        settingsRoutes()
        pushRoutes()
        radioRoutes()
        accountRoutes()
        proRoutes()
    }

    /** Registers a handler for GET requests whose path matches [path], a regular expression. */
    fun get(path: String, handler: (Request, MatchResult) -> Response) = route("GET", path, handler)

    fun post(path: String, handler: (Request, MatchResult) -> Response) = route("POST", path, handler)

    fun route(method: String, path: String, handler: (Request, MatchResult) -> Response) {
        routes += Regex("$method $path") to handler
    }

    fun start(): NewsServer {
        val s = HttpServer.create(InetSocketAddress("localhost", port), 0)
        s.createContext("/") { exchange -> exchange.use { handle(it) } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * The feed, newest first: `category` (a comma-separated list of category nicks) filters it,
     * `before` and `after` (timestamps, or the `project/id` of an item as the app's page anchor)
     * page it, `limit` sizes the page (20 when absent).
     */
    fun newsFeed(query: Map<String, String>): JsonObject {
        val categories = query["category"].orEmpty().split(',').filter { it.isNotBlank() }.toSet()
        val channels = query["pro_channel"].orEmpty().split(',').filter { it.isNotBlank() }.toSet()
        val before = query["before"]?.let { it.toLongOrNull() ?: anchorTime(it) }
        val after = query["after"]?.let { it.toLongOrNull() ?: anchorTime(it) }
        val items = news.sortedByDescending { it.timestamp() }
            .filter { it.string("id") !in deleted }
            .filter { categories.isEmpty() || it.string("category_nick") in categories }
            .filter { channels.isEmpty() || it.string("pro_channel") in channels }
            .filter { before == null || it.timestamp() < before }
            .filter { after == null || it.timestamp() > after }
            .take(query["limit"]?.toIntOrNull() ?: 20)
        return buildJsonObject {
            put("ts", lastModified())
            put("items", JsonArray(items.map(::announce)))
            put("items_deleted", JsonArray(news.filter { it.string("id") in deleted }.map { JsonObject(it.filterKeys { k -> k == "id" || k == "project" }) }))
            put("items_updated", JsonArray(emptyList()))
        }
    }

    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val path = exchange.requestURI.path.replace(Regex("/+"), "/")
        val request = Request(exchange.requestMethod, path, query, exchange.requestBody.readBytes().decodeToString(),
            exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() })
        requests += request
        val response = when {
            failing -> Response(500, """{"error":"server failure"}""")
            else -> routes.firstNotNullOfOrNull { (regex, handler) ->
                regex.matchEntire("${request.method} $path")?.let { handler(request, it) }
            } ?: Response(404, """{"error":"no such endpoint"}""")
        }
        val bytes = response.body.toByteArray(if (response.contentType.startsWith("audio/")) Charsets.ISO_8859_1 else Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", response.contentType)
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    private fun itemList(items: List<JsonObject>) = json(buildJsonObject {
        put("last_modified", lastModified())
        put("items", JsonArray(items.map(::announce)))
    })

    /** A news item as the list endpoints give it: the server's own bookkeeping keys left out. */
    internal fun announce(item: JsonObject) = JsonObject(item - OWN_KEYS - ARTICLE_KEYS)

    internal fun find(project: String, id: String) = news.firstOrNull { it.string("project") == project && it.string("id") == id }

    private fun anchorTime(anchor: String) =
        news.firstOrNull { "${it.string("project")}/${it.string("id")}" == anchor }?.timestamp()

    private fun lastModified() = news.maxOf { it.timestamp() }.toInt()

    internal fun JsonObject.flag(key: String) = (this[key] as? JsonPrimitive)?.content == "true"

    internal fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun JsonObject.timestamp() = getValue("timestamp").jsonPrimitive.int.toLong()

    companion object {
        /** The one setting: the port on this machine that every server URL of the app points at. */
        val PORT = System.getProperty("stub.port", "8089").toInt()
        const val DATA_DIR = "stubs/server/data"
        private val OWN_KEYS = setOf("top", "central", "theme", "brand", "publisher", "pro_channel")
        /** An article's own content, given only by the article endpoints. */
        private val ARTICLE_KEYS = setOf("subtitle", "authors_array", "body_parts", "body_parts_v4", "related")
        private const val INFINITY_SIZE = 2

        fun json(element: JsonElement) = Response(200, element.toString())

        @JvmStatic
        fun main(args: Array<String>) {
            NewsServer(args.firstOrNull()?.toInt() ?: PORT).start()
            println("news server stand-in on http://localhost:${args.firstOrNull() ?: PORT}/")
        }
    }
}
