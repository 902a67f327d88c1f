package ru.valvario.core.network.api.mobile.v4

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo
import ru.valvario.core.network.api.mobile.v4.dto.BaseBodyPartItemDto
import ru.valvario.core.network.api.mobile.v4.dto.GetNewsResponseDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.KtorApi

/**
 * API версии v4 "MobileV4Api".
 */
public class MobileV4Api(client: HttpClient) : Api by KtorApi(client) {

    /**
     * Получение "Новость".
     *
     * @param id Идентификатор Id Новость.
     * @param project Идентификатор проекта.
     * @param bodyParts Список тегов разделенных пробелами (<BodyParts>).
     * @return Ответ с данными для "Новость".
     */
    public suspend fun getNews(
        id: String,
        project: String,
        bodyParts: String = BaseBodyPartItemDto.Type.bodyPartsQuery,
    ): GetNewsResponseDto {
        // Project and id are inserted into the path without escaping, so both must already be
        // valid path segments.
        return GET(typeInfo<GetNewsResponseDto>(), "/rbcnews/api/v4/news/$project/$id") {
            // By default this asks for every body-part type listed in BaseBodyPartItemDto.Type.
            query("bodyParts", bodyParts)
        }
    }

}
