/*
 * Body part with three optional tag lists, read from proMasterTags, proChannels and proTags.
 */
package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

data class NavigationBodyPart(
    @SerializedName("proMasterTags")
    val proMasterTags: List<Tag>?,
    @SerializedName("proChannels")
    val proChannels: List<Tag>?,
    @SerializedName("proTags")
    val proTags: List<Tag>?
): BodyPart(){
    /**
     * One tag of those lists: a title and a nick.
     */
    data class Tag(
        val title: String,
        val nick: String
    )
}
