/*
 * Fetches the image resize configuration; the leading slash resolves the path against the host
 * root.
 */
package ru.valvario.images.data

import retrofit2.http.GET
import ru.valvario.images.data.dto.PictureResizeDto

internal interface ImageResizerApi {

    @GET("/rbcnews/api/v3/picture-resizer")
    suspend fun getPictureResize(): PictureResizeDto
}
