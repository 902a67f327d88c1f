/*
 * Helpers that store a whole serializable object in WorkManager Data as one JSON string under a
 * single key, and read it back. The KType tells kotlinx.serialization which serializer to use, and
 * the reified overloads capture that type, so writer and reader must use the same class.
 */
package ru.valvario.article.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import androidx.work.workDataOf

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

private const val dataKey = "serialized_worker_data_key"

fun <DataClass : Any> DataClass.toWorkerData(type: KType): Data {
    return workDataOf(dataKey to Json.encodeToString(Json.serializersModule.serializer(type), this))
}

inline fun <reified DataClass : Any> DataClass.toWorkerData(): Data {
    return toWorkerData(typeOf<DataClass>())
}


fun <DataClass : Any> Data.toModel(type: KType): DataClass {
    // An absent entry throws IllegalArgumentException instead of returning null.
    val dataString = requireNotNull(getString(dataKey))
    @Suppress("UNCHECKED_CAST")
    return Json.decodeFromString(Json.serializersModule.serializer(type), dataString) as DataClass
}

inline fun <reified DataClass : Any> Data.toModel(): DataClass {
    return toModel(typeOf<DataClass>())
}

/**
 * Returns the builder's own type, so it can be chained like the standard setInputData.
 */
inline fun <reified C : Any, B : WorkRequest.Builder<B, *>, W : WorkRequest> WorkRequest.Builder<B, W>.setInputData(
    data: C,
): B = setInputData(data.toWorkerData())

inline fun <reified C : Any> ListenableWorker.inputData(): C = inputData.toModel()
