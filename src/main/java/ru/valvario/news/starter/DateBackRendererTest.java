/*
 * Checks the relative "time ago" text that Renderer.dateBack produces for moments a given number
 * of minutes before now, using one long table of expected phrases. Each case builds its moment
 * with date, which subtracts the minutes from the current clock. doAssert then compares the
 * renderer's output with the expected Russian phrase. The cases step up through minutes, hours,
 * days and 31-day months to beyond a year. They cover the first value of each unit and every
 * change of grammatical ending with the count.
 */
package ru.valvario.news.starter;

import java.util.Date;

import junit.framework.Assert;

public class DateBackRendererTest {
    public void testDateBackRendering() {
        // Zero elapsed time must give the "just now" phrase rather than a count of zero minutes.
        doAssert("только что", new Date());
        // Counts ending in 1 take the singular noun form, 2 to 4 take the "few" form, and 5 to 20
        // take the "many" form. The same pattern repeats at 21, 31, 41 and 51 below.
        doAssert("1 минуту назад", date(1));

        doAssert("2 минуты назад", date(2));
        doAssert("3 минуты назад", date(3));
        doAssert("4 минуты назад", date(4));

        doAssert("5 минут назад", date(5));
        doAssert("6 минут назад", date(6));
        doAssert("7 минут назад", date(7));
        doAssert("8 минут назад", date(8));
        doAssert("9 минут назад", date(9));
        doAssert("10 минут назад", date(10));
        // 11 to 14 take the "many" form even though their last digits are 1 to 4.
        doAssert("11 минут назад", date(11));
        doAssert("12 минут назад", date(12));
        doAssert("13 минут назад", date(13));
        doAssert("14 минут назад", date(14));
        doAssert("15 минут назад", date(15));
        doAssert("16 минут назад", date(16));
        doAssert("17 минут назад", date(17));
        doAssert("18 минут назад", date(18));
        doAssert("19 минут назад", date(19));

        doAssert("20 минут назад", date(20));

        doAssert("21 минуту назад", date(21));
        doAssert("22 минуты назад", date(22));
        doAssert("23 минуты назад", date(23));
        doAssert("24 минуты назад", date(24));
        doAssert("25 минут назад", date(25));
        doAssert("26 минут назад", date(26));
        doAssert("27 минут назад", date(27));
        doAssert("28 минут назад", date(28));
        doAssert("29 минут назад", date(29));

        doAssert("30 минут назад", date(30));

        doAssert("31 минуту назад", date(31));
        doAssert("32 минуты назад", date(32));
        doAssert("33 минуты назад", date(33));
        doAssert("34 минуты назад", date(34));
        doAssert("35 минут назад", date(35));
        doAssert("36 минут назад", date(36));
        doAssert("37 минут назад", date(37));
        doAssert("38 минут назад", date(38));
        doAssert("39 минут назад", date(39));

        doAssert("40 минут назад", date(40));


        doAssert("41 минуту назад", date(41));
        doAssert("42 минуты назад", date(42));
        doAssert("43 минуты назад", date(43));
        doAssert("44 минуты назад", date(44));
        doAssert("45 минут назад", date(45));
        doAssert("46 минут назад", date(46));
        doAssert("47 минут назад", date(47));
        doAssert("48 минут назад", date(48));
        doAssert("49 минут назад", date(49));

        doAssert("50 минут назад", date(50));


        doAssert("51 минуту назад", date(51));
        doAssert("52 минуты назад", date(52));
        doAssert("53 минуты назад", date(53));
        doAssert("54 минуты назад", date(54));
        doAssert("55 минут назад", date(55));
        doAssert("56 минут назад", date(56));
        doAssert("57 минут назад", date(57));
        doAssert("58 минут назад", date(58));
        doAssert("59 минут назад", date(59));

        //one hour
        doAssert("1 час назад", date(60));
        // 65 and 119 minutes still read as one hour, so leftover minutes below a whole hour are
        // dropped, not rounded up.
        doAssert("1 час назад", date(65));
        doAssert("1 час назад", date(119));

        //two hours ago
        doAssert("2 часа назад", date(120));
        doAssert("2 часа назад", date(125));
        doAssert("2 часа назад", date(179));


        doAssert("3 часа назад", date(180));

        doAssert("4 часа назад", date(240));

        doAssert("5 часов назад", date(300));

        doAssert("6 часов назад", date(360));
        doAssert("7 часов назад", date(420));

        doAssert("8 часов назад", date(480));

        doAssert("9 часов назад", date(540));
        doAssert("10 часов назад", date(600));

        doAssert("11 часов назад", date(660));

        doAssert("12 часов назад", date(720));

        doAssert("13 часов назад", date(780));

        doAssert("14 часов назад", date(840));

        doAssert("15 часов назад", date(900));

        doAssert("16 часов назад", date(960));

        doAssert("17 часов назад", date(1020));

        doAssert("18 часов назад", date(1080));


        doAssert("19 часов назад", date(1140));

        doAssert("20 часов назад", date(1200));

        // 21 hours goes back to the singular hour form, by the same last-digit rule as for
        // minutes.
        doAssert("21 час назад", date(1260));

        doAssert("22 часа назад", date(1320));
        doAssert("23 часа назад", date(1380));


        // A full day switches from hours to the special words for "yesterday" and "the day before
        // yesterday" instead of "1 day" and "2 days".
        doAssert("вчера", date(24 * 60));
        doAssert("позавчера", date(2 * 24 * 60));

        doAssert("3 дня назад", date(3 * 24 * 60));
        doAssert("4 дня назад", date(4 * 24 * 60));
        doAssert("5 дней назад", date(5 * 24 * 60));
        doAssert("6 дней назад", date(6 * 24 * 60));

        doAssert("7 дней назад", date(7 * 24 * 60));
        doAssert("8 дней назад", date(8 * 24 * 60));
        doAssert("9 дней назад", date(9 * 24 * 60));
        doAssert("10 дней назад", date(10 * 24 * 60));
        doAssert("11 дней назад", date(11 * 24 * 60));
        doAssert("12 дней назад", date(12 * 24 * 60));
        doAssert("13 дней назад", date(13 * 24 * 60));
        doAssert("14 дней назад", date(14 * 24 * 60));
        doAssert("15 дней назад", date(15 * 24 * 60));
        doAssert("16 дней назад", date(16 * 24 * 60));
        doAssert("17 дней назад", date(17 * 24 * 60));
        doAssert("18 дней назад", date(18 * 24 * 60));

        doAssert("19 дней назад", date(19 * 24 * 60));
        doAssert("20 дней назад", date(20 * 24 * 60));

        doAssert("21 день назад", date(21 * 24 * 60));

        doAssert("22 дня назад", date(22 * 24 * 60));
        doAssert("23 дня назад", date(23 * 24 * 60));
        doAssert("24 дня назад", date(24 * 24 * 60));
        doAssert("25 дней назад", date(25 * 24 * 60));
        doAssert("26 дней назад", date(26 * 24 * 60));
        doAssert("27 дней назад", date(27 * 24 * 60));
        doAssert("28 дней назад", date(28 * 24 * 60));
        doAssert("29 дней назад", date(29 * 24 * 60));
        doAssert("30 дней назад", date(30 * 24 * 60));
        // Months are counted here as 31-day blocks. 31 and 32 days both give one month, while 30
        // days is still shown in days.
        doAssert("месяц назад", date(31 * 24 * 60));
        doAssert("месяц назад", date(32 * 24 * 60));
        doAssert("2 месяца назад", date(31 * 2 * 24 * 60));

        doAssert("3 месяца назад", date(31 * 3 * 24 * 60));

        doAssert("4 месяца назад", date(31 * 4 * 24 * 60));


        doAssert("5 месяцев назад", date(31 * 5 * 24 * 60));


        doAssert("6 месяцев назад", date(31 * 6 * 24 * 60));

        doAssert("7 месяцев назад", date(31 * 7 * 24 * 60));

        doAssert("8 месяцев назад", date(31 * 8 * 24 * 60));

        doAssert("9 месяцев назад", date(31 * 9 * 24 * 60));

        doAssert("10 месяцев назад", date(31 * 10 * 24 * 60));


        doAssert("11 месяцев назад", date(31 * 11 * 24 * 60));

        // Twelve 31-day blocks (372 days) already give the "more than a year" phrase. 25 times
        // that gives the same text, so no larger unit is counted.
        doAssert("больше года назад", date(31 * 12 * 24 * 60));

        doAssert("больше года назад", date(31 * 12 * 24 * 60 * 25));
    }

    /**
     * Returns the moment that lies the given number of minutes before the current clock, computed
     * in long milliseconds. For example, 2 minutes becomes now minus 120000 ms. The largest case
     * here, 13392000 minutes, overflows nothing because the multiplication by 60000L is done in
     * long.
     */
    private static Date date(long minutes) {
        Date date = new Date();
        final long minutesToMilliseconds = 60L * 1000L;
        final long correctedTime = date.getTime() - (minutes * minutesToMilliseconds);
        Date result = new Date(correctedTime);
        return result;
    }

    /**
     * The expected text goes first, so a failure message reports expected and actual the right way
     * round.
     */
    private void doAssert(String expected, Date date) {
        Assert.assertEquals(expected, Renderer.dateBack(date));
    }
}
