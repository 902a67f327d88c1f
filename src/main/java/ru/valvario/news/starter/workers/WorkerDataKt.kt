/*
 * Stores a whole serializable object in WorkManager Data as one JSON string under a single key,
 * and reads it back. The reified overloads capture the type with typeOf and pass it to the KType
 * versions. Those versions look up the serializer in Json's serializers module.
 */
package ru.valvario.news.starter.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import androidx.work.workDataOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KType
import kotlin.reflect.typeOf

private const val dataKey = "serialized_worker_data_key"

fun <DataClass> DataClass.toWorkerData(type: KType): Data =
    workDataOf(
        dataKey to Json.encodeToString(Json.serializersModule.serializer(type), this)
    )

inline fun <reified DataClass> DataClass.toWorkerData(): Data =
    toWorkerData(
        typeOf<DataClass>()
    )

/**
 * requireNotNull throws IllegalArgumentException when the key is absent. The cast is unchecked, so
 * the requested type must match the encoded one.
 */
fun <DataClass> Data.toModel(type: KType): DataClass =
    Json.decodeFromString(
            Json.serializersModule.serializer(type),
            requireNotNull(this.getString(dataKey))
    ) as DataClass

inline fun <reified DataClass> Data.toModel(): DataClass =
    toModel(
        typeOf<DataClass>()
    )

inline fun <reified C, B : WorkRequest.Builder<B, *>, W : WorkRequest> WorkRequest.Builder<B, W>.setInputData(data: C): B =
    setInputData(data.toWorkerData())

inline fun <reified C> ListenableWorker.inputData(): C = inputData.toModel()
