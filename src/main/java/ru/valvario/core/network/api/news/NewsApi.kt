/*
 * Exposes one suspend call that fetches the radio channel list from a fixed relative path. Api is
 * implemented by delegation to a KtorApi built on the supplied HttpClient, which provides GET.
 */
package ru.valvario.core.network.api.news

import io.ktor.client.HttpClient
import ru.valvario.core.network.api.news.dto.RadioStreamListDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.GET
import ru.valvario.core.network.client.KtorApi

class NewsApi(client: HttpClient) : Api by KtorApi(client) {

    suspend fun getRadioChannels(): RadioStreamListDto {
        return GET("/api/rbcnews/v1/radio-channel")
    }
}
