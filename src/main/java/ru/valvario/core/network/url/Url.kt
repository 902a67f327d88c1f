/*
 * URL contract with read-only parts and with-methods that return a Url; serialization is delegated
 * to UrlSerializer.
 */
package ru.valvario.core.network.url

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = UrlSerializer::class)
interface Url {
    /**
     * AndroidUrl returns an empty string, not null, for a missing part.
     */
    val scheme: String
    val host: String
    val queryParams: List<UrlQueryParameter>
    val fragment: String

    fun withScheme(scheme: String): Url
    fun withAddedQuery(name: String, value: String): Url
    fun withAddedOrReplacedQuery(name: String, value: String): Url
    fun withRemovedQuery(name: String): Url
    fun withFragment(fragment: String): Url

    override fun equals(other: Any?): Boolean
    override fun hashCode(): Int
    override fun toString(): String
}
