package ru.valvario.news.starter.common;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Форматирование отметки времени в миллисекундах в минуты и секунды. **/
public class TimeFormatter {
    private long timestamp;

    public TimeFormatter(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Получение значения отметки времени с форматированием в минуты и секунды
     *
     * @return минуты и секунды в формате "MM:SS", например "01:23", "00:21"
     */
    public String getMinSecFormat() {
        // Minutes do not wrap at 60, and seconds are what is left after whole minutes. For
        // example, 83,000 ms gives "01:23", and 3,723,000 ms gives "62:03".
        return String.format(new Locale("ru"), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timestamp),
                TimeUnit.MILLISECONDS.toSeconds(timestamp) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timestamp)));
    }
}
