/*
 * Pulls the access and required-services query parameters out of a URL string.
 */
@file:JvmName("QueryParamsKt")

package ru.valvario.core.network.url

const val QueryParamAccess = "rbc_access"
const val QueryParamValueDenied = "denied"
const val QueryParamServicesRequired = "rbc_services_required"

/**
 * Null, empty or unparsable input yields an empty map; otherwise only the first value of each
 * present key is kept, e.g. ?rbc_access=denied gives {rbc_access=denied}.
 */
fun String?.getKnownQueryParams(): Map<String, String> =
    if (this.isNullOrEmpty()) emptyMap() else try {
        val url = Url(this)
        mutableMapOf<String, String>().apply {
            url.queryParams.firstOrNull { it.key == QueryParamAccess }
                ?.let { put(QueryParamAccess, it.value) }
            url.queryParams.firstOrNull { it.key == QueryParamServicesRequired }
                ?.let { put(QueryParamServicesRequired, it.value) }
        }
    } catch (e: Throwable) {
        emptyMap()
    }
