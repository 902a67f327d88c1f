/*
 * Declares a contract for GET, POST and PUT calls, each returning a body decoded into the type
 * described by typeInfo.
 */
package ru.valvario.core.network.client

import io.ktor.util.reflect.TypeInfo

interface Api {
    /**
     * The reified extensions in ApiKt.kt build typeInfo from ResponseBody.
     */
    suspend fun <ResponseBody> GET(
        typeInfo: TypeInfo,
        path: String? = null,
        block: RequestBuilder.() -> Unit = {},
    ): ResponseBody

    suspend fun <ResponseBody> POST(
        typeInfo: TypeInfo,
        path: String? = null,
        block: RequestBuilder.() -> Unit = {},
    ): ResponseBody

    suspend fun <ResponseBody> PUT(
        typeInfo: TypeInfo,
        path: String? = null,
        block: RequestBuilder.() -> Unit = {},
    ): ResponseBody
}
