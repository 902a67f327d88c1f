/*
 * Wraps an android.net.Uri as an immutable Url: getters read the Uri with empty strings for
 * missing parts, and each with-method wraps a newly built Uri. Query edits flatten the parameters
 * to a list, alter it, then rebuild the whole query.
 */
package ru.valvario.core.network.url

import android.net.Uri

internal class AndroidUrl(private val uri: Uri): Url {
    constructor(urlString: String) : this(Uri.parse(urlString))

    override val scheme: String
        get() = uri.scheme ?: ""
    override val host: String
        get() = uri.host ?: ""
    override val queryParams: List<UrlQueryParameter>
        get() = buildList {
            // Repeated names yield one entry per value, e.g. ?a=1&a=2 gives (a,1),(a,2).
            uri.queryParameterNames.associateWith { name -> uri.getQueryParameters(name) }
                .forEach { (key, values) -> addAll(values.map { UrlQueryParameter(key, it) }) }
        }
    override val fragment: String
        get() = uri.fragment ?: ""

    override fun withScheme(scheme: String): Url =
        AndroidUrl(uri.buildUpon().scheme(scheme).build())

    override fun withAddedQuery(name: String, value: String): Url =
        replaceQueryParameters(queryParams + UrlQueryParameter(name, value))

    /**
     * Removes every existing value for name before appending, so the parameter ends up last.
     */
    override fun withAddedOrReplacedQuery(name: String, value: String): Url =
        replaceQueryParameters(queryParams.filterNot { it.key == name } + UrlQueryParameter(name, value))

    override fun withRemovedQuery(name: String): Url =
        replaceQueryParameters(queryParams.filterNot { it.key == name })

    override fun withFragment(fragment: String): Url =
        AndroidUrl(uri.buildUpon().fragment(fragment).build())

    /**
     * Equality compares the wrapped Uri, so only another AndroidUrl can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is AndroidUrl) return false
        return uri == other.uri
    }

    override fun hashCode(): Int = uri.hashCode()

    override fun toString(): String = uri.toString()

    private fun replaceQueryParameters(params: List<UrlQueryParameter>): Url {
        // Values were decoded when read; appendQueryParameter encodes them again.
        val uriBuilder = uri.buildUpon().clearQuery()
        params.forEach { uriBuilder.appendQueryParameter(it.key, it.value) }
        return AndroidUrl(uriBuilder.build())
    }
}
