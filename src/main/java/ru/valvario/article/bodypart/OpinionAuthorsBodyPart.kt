/*
 * Gson model for a body part that lists opinion authors. Each author has an id, a name, an
 * optional position and a photo with width, height and aspect ratio.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

data class OpinionAuthorsBodyPart(
    @SerializedName("proPersons")
    var proPersons: List<Person>,
) : BodyPart() {
    /**
     * Unlike ProPerson, position and the photo url are declared nullable, so callers must handle
     * null for both.
     */
    data class Person(
        var id: String,
        var name: String,
        var position: String?,
        var photo: PersonPhoto,
    ) {
        /**
         * aspectRatio is a Double, as in ProPersonPhoto, so fractional ratios such as 1.5 parse.
         */
        data class PersonPhoto(
            var url: String?,
            var width: Int,
            var height: Int,
            @SerializedName("aspectRatio")
            var aspectRatio: Double,
        )
    }
}
