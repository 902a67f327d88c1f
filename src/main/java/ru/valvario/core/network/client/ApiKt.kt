package ru.valvario.core.network.client

import io.ktor.util.reflect.typeInfo

/**
 * Reified wrapper: captures ResponseBody as TypeInfo at the call site, so List<Item> keeps its
 * element type for deserialization.
 */
@ApiDslMarker
suspend inline fun <reified ResponseBody> Api.GET(
    path: String? = null,
    noinline requestBuilder: RequestBuilder.() -> Unit = {},
): ResponseBody = GET(typeInfo<ResponseBody>(), path, requestBuilder)

/**
 * Same as GET; requestBuilder is noinline because it is stored and passed on as a value.
 */
@ApiDslMarker
suspend inline fun <reified ResponseBody> Api.POST(
    path: String? = null,
    noinline requestBuilder: RequestBuilder.() -> Unit = {},
): ResponseBody = POST(typeInfo<ResponseBody>(), path, requestBuilder)

@ApiDslMarker
suspend inline fun <reified ResponseBody> Api.PUT(
    path: String? = null,
    noinline requestBuilder: RequestBuilder.() -> Unit = {},
): ResponseBody = PUT(typeInfo<ResponseBody>(), path, requestBuilder)
