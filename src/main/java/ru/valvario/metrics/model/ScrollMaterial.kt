package ru.valvario.metrics.model

/*
    Реализация EventData
    Объект, которые отправляется с событием ScrollMaterial
   * */
data class ScrollMaterial(
    val content: Content,
    val percent: Int, //percent - процент просмотра материала, визуально
    val timer: Int, // время просмотра
) : EventData {
    /**
     * This builds Content from loose fields. percent and timer are passed through unchanged with
     * no range check, so values outside 0..100 are accepted.
     */
    constructor(
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestampMillis: Long,
        percent: Int, //percent - процент просмотра материала, визуально
        timer: Int, // время просмотра
    ) : this(
        content = Content(
            rbcmetrId = rbcmetrId,
            title = contentTitle,
            modifiedTimestampMillis = contentModifiedTimestampMillis
        ),
        percent = percent,
        timer = timer
    )
}
