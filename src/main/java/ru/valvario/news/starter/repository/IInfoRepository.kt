/*
 * Contract for loading picture resize settings; a successful result may still hold null.
 */
package ru.valvario.news.starter.repository

import ru.valvario.news.starter.model.info.PictureResize

interface IInfoRepository {

    suspend fun getPictureResize(): Result<PictureResize?>

}
