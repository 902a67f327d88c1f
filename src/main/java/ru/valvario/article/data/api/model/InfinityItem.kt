/*
 * Describes one item by id and project; type, frontUrl and showInBrowser may be omitted.
 */
package ru.valvario.article.data.api.model

data class InfinityItem(

        val id: String,
        val project: String,
        val type: String? = null,
        val frontUrl: String? = null,
        val showInBrowser: Boolean? = null,

        val rbcmetrId: String?

)
