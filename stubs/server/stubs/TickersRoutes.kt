// Stand-in for the quotes part of the app's news API (tickers, their catalog, search, charts, ranges,
// ticker news and the key indicators of the home-screen widget). Answers are computed from the
// tickers held in stubs/server/data/tickers.json: each ticker has its quote and a price history,
// from which the charts, the day/year ranges and the key indicators are worked out.
package stubs

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

private const val V3 = "/rbcnews/api/v3"

/** Keys of a ticker that are the stand-in's own bookkeeping, not part of any answer. */
private val TICKER_OWN_KEYS = setOf("history", "indicator", "news_category")

/** Keys of a ticker as the catalog, search and tickers endpoints give it. */
private val CATALOG_KEYS = listOf(
    "emitbaseId", "name", "shortName", "type", "typeName", "price", "frontUrl", "logoUrl", "currency",
    "isSession", "sessionStart", "sessionStop", "changeAbs", "changeRel", "timestampMillis",
)

private const val HOUR = 3_600_000L

/** Chart periods by the ids the app sends, as lengths of time before the last quote. */
private val PERIODS = mapOf(
    "d" to 24 * HOUR, "w" to 7 * 24 * HOUR, "m" to 31 * 24 * HOUR, "6m" to 183 * 24 * HOUR,
    "y" to 366 * 24 * HOUR, "5y" to 5 * 366 * 24 * HOUR,
)

internal fun NewsServer.tickersRoutes() {
    val tickers = Json.parseToJsonElement(File(NewsServer.DATA_DIR, "tickers.json").readText())
        .jsonObject.getValue("tickers").jsonArray.map { it.jsonObject }

    fun byId(id: String?) = tickers.firstOrNull { it.getValue("emitbaseId").jsonPrimitive.content == id }
    fun idsOf(request: NewsServer.Request) =
        request.query["tickersIds"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
    fun catalogItem(ticker: JsonObject) = JsonObject(CATALOG_KEYS.associateWith { ticker[it] ?: JsonNull })
    fun history(ticker: JsonObject) = ticker.getValue("history").jsonArray.map { it.jsonObject }
        .sortedBy { it.time() }
    /** The points of the history within [length] before the last one. */
    fun window(ticker: JsonObject, length: Long): List<JsonObject> {
        val points = history(ticker)
        val last = points.lastOrNull()?.time() ?: return emptyList()
        return points.filter { it.time() >= last - length }
    }
    fun notFound() = NewsServer.Response(404, """{"error":"no such ticker"}""")

    get("$V3/tickers") { r, _ ->
        NewsServer.json(JsonObject(idsOf(r).mapNotNull { id -> byId(id)?.let { id to catalogItem(it) } }.toMap()))
    }
    get("$V3/get-updated-finance-data-of-tickers") { r, _ ->
        NewsServer.json(buildJsonObject {
            put("items", JsonArray(idsOf(r).mapNotNull(::byId).map { ticker ->
                JsonObject(listOf("emitbaseId", "price", "changeAbs", "changeRel", "timestampMillis")
                    .associateWith { ticker[it] ?: JsonNull })
            }))
        })
    }
    get("$V3/get-tickers-catalog/([^/]+)") { r, m ->
        val ofType = tickers.filter { it.string("type") == m.groupValues[1] }
        val sorted = if (r.query["sort"] == "alphabet") ofType.sortedBy { it.string("name") } else ofType
        val items = sorted.take(r.query["limit"]?.toIntOrNull() ?: sorted.size)
        NewsServer.json(buildJsonObject { put("items", JsonArray(items.map(::catalogItem))) })
    }
    get("$V3/ticker-search") { r, _ ->
        val text = r.query["search"].orEmpty().trim()
        val found = if (text.isEmpty()) emptyList() else tickers.filter { ticker ->
            listOf("name", "shortName").any { ticker.string(it)?.contains(text, ignoreCase = true) == true }
        }
        NewsServer.json(buildJsonObject {
            put("items", JsonArray(found.groupBy { it.string("type") }.map { (type, items) ->
                buildJsonObject {
                    put("type", type)
                    put("type_name", items.first().string("typeName"))
                    put("items", JsonArray(items.map(::catalogItem)))
                }
            }))
        })
    }
    get("$V3/ticker/([^/]+)") { _, m ->
        val ticker = byId(m.groupValues[1]) ?: return@get notFound()
        NewsServer.json(JsonObject(ticker - TICKER_OWN_KEYS))
    }
    get("$V3/ticker-graph/([^/]+)/([^/]+)") { _, m ->
        val ticker = byId(m.groupValues[1]) ?: return@get notFound()
        val length = PERIODS[m.groupValues[2].lowercase()]
            ?: return@get NewsServer.Response(400, """{"error":"unknown period"}""")
        val points = window(ticker, length)
        NewsServer.json(buildJsonObject {
            put("points", JsonArray(points))
            put("firstValue", points.firstOrNull() ?: JsonNull)
            put("minValue", points.minByOrNull { it.value() } ?: JsonNull)
        })
    }
    get("$V3/ticker-range/([^/]+)/([^/]+)") { _, m ->
        val ticker = byId(m.groupValues[1]) ?: return@get notFound()
        NewsServer.json(buildJsonObject {
            m.groupValues[2].split(',').forEach { period ->
                val values = window(ticker, PERIODS[period.lowercase()] ?: return@forEach).map { it.value() }
                put(period, buildJsonObject {
                    put("lowValue", values.minOrNull())
                    put("highValue", values.maxOrNull())
                })
            }
        })
    }
    // A ticker's news are the feed's news of the tickers' categories, paged as the feed is.
    get("$V3/tickers-news") { r, _ ->
        val categories = idsOf(r).mapNotNull { byId(it)?.string("news_category") }.distinct()
        if (categories.isEmpty()) return@get NewsServer.json(buildJsonObject { put("items", JsonArray(emptyList())) })
        NewsServer.json(newsFeed(r.query + ("category" to categories.joinToString(","))))
    }
    // The key indicators of the widget: the tickers that carry an indicator tag, keyed by it.
    get("$V3/indicators/key_indicators") { _, _ ->
        NewsServer.json(JsonObject(tickers.filter { it.string("indicator") != null }.associate { ticker ->
            val day = window(ticker, PERIODS.getValue("d")).map { it.value() }
            val time = ticker.getValue("timestampMillis").jsonPrimitive.long
            ticker.string("indicator")!! to buildJsonObject {
                put("tickerid", ticker.getValue("emitbaseId"))
                put("value", ticker.getValue("price"))
                put("chg_abs", ticker["changeAbs"] ?: JsonNull)
                put("chg_percent", ticker["changeRel"] ?: JsonNull)
                put("high", day.maxOrNull())
                put("low", day.minOrNull())
                put("timestamp", time / 1000)
                put("closed", (ticker["isSession"] as? JsonPrimitive)?.content != "true")
            }
        }))
    }
}

private fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

private fun JsonObject.time() = getValue("timestampMillis").jsonPrimitive.long

private fun JsonObject.value() = getValue("value").jsonPrimitive.doubleOrNull ?: 0.0
