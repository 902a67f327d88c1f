/*
 * The DSL block fills private fields, and KtorApi later copies them onto Ktor's HttpRequestBuilder
 * through applyTo.
 */
package ru.valvario.core.network.client

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

/**
 * What one request adds to its method and path: an absolute url, headers, query parameters and a
 * JSON body. Null header and query values are left out.
 */
@ApiDslMarker
class RequestBuilder {
    private var url: String? = null
    /**
     * These are lists rather than maps, so a repeated header or query name is kept and sent each
     * time.
     */
    private val headers = mutableListOf<Pair<String, String>>()
    private val queries = mutableListOf<Pair<String, String>>()
    private var body: Any? = null
    /**
     * Whether a body is set depends on bodyType, not on body, so a null body passed with a type is
     * still set as JSON.
     */
    private var bodyType: TypeInfo? = null

    fun url(url: String) {
        this.url = url
    }

    fun header(name: String, value: String?) {
        if (value != null) headers += name to value
    }

    fun query(name: String, value: String?) {
        if (value != null) queries += name to value
    }

    fun body(body: Any?, typeInfo: TypeInfo) {
        this.body = body
        this.bodyType = typeInfo
    }

    /**
     * reified T keeps generic arguments such as List<Item>, which the serializer needs in order to
     * handle the element type.
     */
    inline fun <reified T> body(body: T) = body(body, typeInfo<T>())

    internal fun applyTo(builder: HttpRequestBuilder) {
        url?.let { builder.url(it) }
        headers.forEach { (name, value) -> builder.header(name, value) }
        queries.forEach { (name, value) -> builder.parameter(name, value) }
        bodyType?.let {
            builder.contentType(ContentType.Application.Json)
            builder.setBody(body, it)
        }
    }
}
