package ru.valvario.push.notifications.data

/**
 * В структуру это том числе входят:
[title] -> название
[body] -> сообщение
[url] -> ссылка на статью
[id] -> ид новости

[project] -> проект можно игнорировать(может прийти другое значение)
[show_in_browser] -> true, false показ ссылки
[notificationId] -> ид сообщения, при подсчёте доставки и прочитанности оно также используется
 * */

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
     * Absent keys become null; show_in_browser is true only for the text "true" in any case, and
     * anything else, or nothing, gives false.
     */
    constructor(
        map: Map<String, String>
    ) : this(
        title = map["title"],
        messageBody = map["body"],
        url = map["url"],
        newsId = map["id"],
        project = map["project"],
        notificationId = map["notificationId"],
        showInBrowser = map["show_in_browser"]?.toBoolean() ?: false,
        isEmpty = map.isEmpty()
    )
}
