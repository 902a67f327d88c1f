/*
 * Delegates the Api interface to a KtorApi built on the given HttpClient, so the GET and POST
 * helpers run through that client; results are read straight into the declared return types.
 */
package ru.valvario.core.network.api.rediradmin

import io.ktor.client.HttpClient
import ru.valvario.core.network.api.rediradmin.dto.GenerateDto
import ru.valvario.core.network.api.rediradmin.dto.GenerateResponse
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.GET
import ru.valvario.core.network.client.POST
import ru.valvario.core.network.client.KtorApi

class RedirAdminApi(
    client: HttpClient
) : Api by KtorApi(client) {

    suspend fun postGenerate(apiToken: String, requestBody: GenerateDto): GenerateResponse {
        return POST("/m/v1/generate") {
            // The token is sent unchanged as the Authorization value, with no scheme prefix added.
            header("Authorization", apiToken)
            body(requestBody)
        }
    }

    suspend fun getLongUrl(path: String): String {
        return GET("/m/url/$path")
    }

}
