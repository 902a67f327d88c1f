/*
 * Formats a Duration as text, with one implementation per layout and Russian unit labels in the
 * hour and minute variants. Hours are never wrapped into days, while minutes and seconds are taken
 * modulo 60 wherever a larger unit is also shown.
 */
package ru.valvario.core.time

import kotlin.time.Duration

sealed interface DurationFormat {

  fun format(duration: Duration): String

  data object HourAndMinuteFull : DurationFormat {

    override fun format(duration: Duration): String {
      // Minutes are counted beyond whole hours, so 125 minutes gives "2 час 5 мин".
      return "${duration.inWholeHours} час ${duration.inWholeMinutes % 60} мин"
    }
  }

  data object HourAndMinuteShort : DurationFormat {

    override fun format(duration: Duration): String {
      return "${duration.inWholeHours} ч. ${duration.inWholeMinutes % 60} мин."
    }
  }

  data object HourMinuteAndSecond : DurationFormat {

    override fun format(duration: Duration): String {
      val hours = duration.inWholeHours
      val minutes = duration.inWholeMinutes % 60
      val seconds = duration.inWholeSeconds % 60
      return "${hours.toString().padStart(2, '0')}:" +
        "${minutes.toString().padStart(2, '0')}:" +
        seconds.toString().padStart(2, '0')
    }
  }

  data object MinuteAndSecond : DurationFormat {

    override fun format(duration: Duration): String {
      val sign = if (duration.isNegative()) "-" else ""
      // Minutes are not taken modulo 60, so 75 minutes 5 seconds prints "75:05".
      val minutes = duration.inWholeMinutes.toInt()
      val seconds = duration.inWholeSeconds % 60
      return sign + minutes.toString().padStart(2, '0') +
        ":" + seconds.toString().padStart(2, '0')
    }
  }

  data object MinuteAtLeastOne : DurationFormat {

    override fun format(duration: Duration): String {
      // Under one minute, including zero and negative durations, the result is 1. Otherwise it
      // rounds up only when the leftover exceeds 30 seconds, so 2 min 30 s gives 2 and 2 min 31 s
      // gives 3.
      val result = if (duration.inWholeMinutes >= 1) {
        // Если в секундах больше, чем в целых минутах на 30 сек,
        // считаем что дробная часть больше чем 30 сек,
        // иначе считаем дробную часть меньше чем 30 сек.
        val secondsRemainder = duration.inWholeSeconds - duration.inWholeMinutes * 60
        // Если секунд больше, чем 30, прибавляем еще минуту.
        if (secondsRemainder > 30) 1 + duration.inWholeMinutes else duration.inWholeMinutes
      } else 1
      return "$result мин"
    }
  }
}
