/*
 * Room entity for the categories table that is also Parcelable and Moshi-readable, with JSON names
 * mapped for the image fields. Rows are built from network CategoryItem objects through fromItem,
 * with the caller supplying the local subscribed and toBuy flags. toInfo produces the CategoryInfo
 * shape that CategoriesDao uses for metadata-only updates.
 */
package ru.valvario.news.starter.database.entities

import android.graphics.Color
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.main_page.CategoryItem

@Entity(tableName = "categories")
@Parcelize
data class Category(
    @PrimaryKey
    val nick: String,
    val category: String,
    val description: String,
    @field:Json(name = "image_small")
    val smallImage: String?,
    @field:Json(name = "image_big")
    val bigImage: String?,
    val backgroundColor: Int,
    var subscribed: Boolean,
    var toBuy: Boolean
) : Parcelable {
    /**
     * Drops subscribed and toBuy, so an update through CategoryInfo keeps the user's local flags.
     */
    fun toInfo() = CategoryInfo(
        nick = this.nick,
        category = this.category,
        description = this.description,
        smallImages = this.smallImage,
        bigImages = this.bigImage,
        backgroundColor = this.backgroundColor
    )

    companion object {
        // A missing description becomes "" and a missing colour becomes "#FFFFFF", which
        // Color.parseColor turns into the opaque white int 0xFFFFFFFF (-1); a malformed colour
        // string makes parseColor throw IllegalArgumentException.
        fun fromItem(categoryItem: CategoryItem, subscribed: Boolean, toBuy: Boolean) = Category(
            nick = categoryItem.nick,
            category = categoryItem.category,
            description = categoryItem.description ?: "",
            smallImage = categoryItem.smallImage(),
            bigImage = categoryItem.bigImage(),
            backgroundColor = Color.parseColor(categoryItem.backgroundColor ?: "#FFFFFF"),
            subscribed = subscribed,
            toBuy = toBuy
        )

        // Builds a fixed sample that is not subscribed and has toBuy true, with empty image
        // strings.
        fun mockPreviewCategory() = Category(
            nick = "nick",
            category = "category",
            description = "description",
            smallImage = "",
            bigImage = "",
            backgroundColor = R.drawable.btn_subscribe,
            subscribed = false,
            toBuy = true
        )
    }
}
