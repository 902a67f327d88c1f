/*
 * Holds the fields of one push message's string data map. The secondary constructor fills them
 * from fixed keys.
 */
package ru.valvario.push.notifications.data.firebase

data class RemoteMessagePayload(
    val title: String?,
    val messageBody: String?,
    val url: String?,
    val newsId: String?,
    val project: String?,
    val showInBrowser: Boolean,
    val notificationId: String?,
    val isEmpty: Boolean
) {
    /**
     * A missing or non-"true" show_in_browser becomes false, and isEmpty is true only for a map
     * with no entries.
     */
    constructor(map: Map<String, String>) : this(
        title = map["title"],
        messageBody = map["body"],
        url = map["url"],
        newsId = map["id"],
        project = map["project"],
        showInBrowser = map["show_in_browser"]?.toBoolean() ?: false,
        notificationId = map["notificationId"],
        isEmpty = map.isEmpty()
    )
}
