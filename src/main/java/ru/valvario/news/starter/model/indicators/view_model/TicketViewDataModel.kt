package ru.valvario.news.starter.model.indicators.view_model

/**
 * The three prepared strings of one indicator, shown as they are: header, main value and the
 * change line.
 */
data class TicketViewDataModel(
        val name: String,
        val value: String,
        val more: String
)
