package ru.valvario.news.starter.model.main_page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.valvario.analytics.api.analytics.RbcAnalytics

data class NewsFeedModel(
    @SerializedName("items")
    @Expose
    val items: MutableList<Item> = ArrayList(),

    @SerializedName("ts")
    @Expose
    private val timestamp: Int? = null,
) {
    //TODO Алерты нужно перенести в старшие слои, в репозиторий, там же воспользоваться фильтром новостей, а не traseat
    // Items whose hashCode() throws (e.g. required fields left null by deserialization) are dropped and reported
    fun getNewsItemsFiltered(rbcAnalytics: RbcAnalytics): List<Item> {
        // Failures are reported per item and only that item is dropped, so one bad entry never
        // empties the feed.
        return items.filter { newsItem ->
            try {
                newsItem.hashCode()
                true
            } catch (e : java.lang.Exception) {
                rbcAnalytics.reportException(e)
                false
            }
        }
    }

}
