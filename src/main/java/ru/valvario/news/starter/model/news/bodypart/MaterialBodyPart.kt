/*
 * A linked material inside an article, which Gson reads into nullable fields with nested Picture
 * and Category shapes. The two overrides return the payload's own front url and browser flag
 * whenever those are present. Otherwise they call the ClickableBodyPart getter.
 */
package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional so a partial material still deserializes; unset values defer to the base
 * class.
 */
data class MaterialBodyPart (
    @SerializedName("type_name")
    val typeName: String? = null,

    @SerializedName("frontUrl")
    val frontUrl: String? = null,

    @SerializedName("showInBrowser")
    val showInBrowserPro: Boolean? = null,

    @SerializedName("rbcServiceRequired")
    val rbcServiceRequired: String? = null,
        @SerializedName("rbcServiceNick")
        val rbcServiceNick: String? = null,

    @SerializedName("picture")
    val picture: Picture? = null,

    @SerializedName("category")
    val category: Category? = null

) : ClickableBodyPart() {

    // Falls back to the base value when the material doesn't provide its own
    override fun getFronturl(): String {
            // Example: a payload without frontUrl returns super.getFronturl(), while frontUrl "/a"
            // returns "/a".
            when {
                // A non-null frontUrl always wins, even an empty string.
                this.frontUrl != null -> return this.frontUrl!!

                else -> return super.getFronturl()
            }
        }

    override fun isShowInBrowser(): Boolean {
            // Example: showInBrowser true returns true whatever the base says, and a payload
            // without that key returns super.isShowInBrowser().
            when {
                // Only a missing flag falls back; an explicit false from the payload is kept.
                this.showInBrowserPro != null -> return this.showInBrowserPro!!
                else -> return super.isShowInBrowser()
            }
        }

    /**
     * Gson can leave the non-null fields here null when the JSON omits them.
     */
    data class Picture(
        val url: String,
        val type: String,
        var title: String? = null,
        val caption: String,
        val width: Int,
        val height: Int,
        @SerializedName("aspectRatio") var aspectRatio: Float
    )
        
    /**
     * All three fields are nullable, so a category with only a name still parses and readers must
     * check each field.
     */
    data class Category(
        val name: String?,
        val nick: String?,
        val url: String?
    )
}
