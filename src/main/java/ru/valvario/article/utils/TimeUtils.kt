package ru.valvario.article.utils

/**
 * Перевод времени плеера между миллисекундами и секундами
 */
object TimeUtils {
    fun toSeconds(milliseconds: Long): Float = milliseconds / 1000f

    fun toMilliseconds(seconds: Float): Long = (seconds * 1000).toLong()
}
