package ru.valvario.news.starter.rbc_metrica.constants

class NetworkConst {

    object TimeOut {

        /**
         * Таймаут перед следующей попыткой отправить событие
         * */
        const val DELAY_BETWEEN_RETRY = 10_000L
    }
}
