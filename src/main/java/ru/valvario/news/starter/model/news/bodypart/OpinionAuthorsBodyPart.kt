/*
 * An article's list of opinion authors. Each Person has an id, a name, an optional position and a
 * PersonPhoto with url, size and a whole-number aspect ratio.
 */
package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

/**
 * proPersons is typed non-null, yet a payload without it leaves the list null, because Gson sets
 * fields by reflection.
 */
data class OpinionAuthorsBodyPart(
    @SerializedName("proPersons")
    var proPersons: List<Person>,
) : BodyPart() {
    /**
     * Gson fills fields by reflection, so non-null types here can still hold null when the JSON
     * omits them.
     */
    data class Person(
        var id: String,
        var name: String,
        var position: String?,
        var photo: PersonPhoto,
    ) {
        /**
         * aspectRatio is an Int here but a Double in ProPersonPhoto; a fractional JSON value fails
         * to parse into this one.
         */
        data class PersonPhoto(
            var url: String?,
            var width: Int,
            var height: Int,
            @SerializedName("aspectRatio")
            var aspectRatio: Int,
        )
    }
}
