/*
 * Formats feed data for display. It builds an HTML page for a full news item, picks a one-line
 * announcement for TV items, maps weather and wind codes to drawable resource ids, and renders
 * dates in several ways: fixed patterns, Russian weekday and genitive month names, and Russian
 * "time ago" phrases. The methods are static and mostly independent. dateBack hands off to
 * textMinutes, textHours or textDays, and textDays goes on to textMonths for 31 days or more.
 * Every caller shares the same static SimpleDateFormat instances.
 */
package ru.valvario.news.starter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;
import ru.valvario.news.starter.backend.rss.news.tv.TVFeedItem;

public final class Renderer {
    /**
     * Suffix for relative-time phrases; the leading space separates it from the count, as in "5
     * минут назад".
     */
    static final String BACK = " назад";
    /**
     * Both bounds are exclusive in imageResourceIdPhenomen, so day icons cover hours 7 to 21, and
     * hours 6 and 22 get night icons.
     */
    public static final int HOUR_DAY_ICON_START = 6;
    public static final int HOUR_DAY_ICON_FINISH = 22;
    private final static Locale LOCALE = new Locale("ru", "RU");
    public final static SimpleDateFormat DATE_FORMAT_MONTH = new SimpleDateFormat("MM.yy", LOCALE);
    public final static SimpleDateFormat DATE_FORMAT_DAY = new SimpleDateFormat("dd.MM", LOCALE);

    public final static SimpleDateFormat DATE_FORMAT_SHORT = new SimpleDateFormat("dd.MM.yyyy", LOCALE);
    public final static SimpleDateFormat DATE_FORMAT_LONG = new SimpleDateFormat("dd.MM.yyyy HH:mm", LOCALE);
    public final static SimpleDateFormat DATE_FORMAT_MIDDLE_TIME_FIRST = new SimpleDateFormat("HH:mm dd.MM", LOCALE);
    public final static SimpleDateFormat TIME_FORMAT_SHORT = new SimpleDateFormat("HH:mm", LOCALE);
    /**
     * Holds 17 entries, indexed by phenomenon code minus one, so codes 1 to 17 are valid;
     * SMALL_WEATHER_NIGHT_ID is parallel to it, position by position.
     */
    public static final Integer[] SMALL_WEATHER_ID = {R.drawable.ws1, R.drawable.ws2, R.drawable.ws3, R.drawable.ws4, R.drawable.ws5,
            R.drawable.ws6, R.drawable.ws7, R.drawable.ws8, R.drawable.ws9, R.drawable.ws10, R.drawable.ws11, R.drawable.ws12,
            R.drawable.ws13, R.drawable.ws14, R.drawable.ws15, R.drawable.ws16, R.drawable.ws17};
    public static final Integer[] SMALL_WEATHER_NIGHT_ID = {R.drawable.ws1n, R.drawable.ws2n, R.drawable.ws3n, R.drawable.ws4n, R.drawable.ws5n,
            R.drawable.ws6n, R.drawable.ws7n, R.drawable.ws8n, R.drawable.ws9n, R.drawable.ws10n, R.drawable.ws11n, R.drawable.ws12n,
            R.drawable.ws13n, R.drawable.ws14n, R.drawable.ws15n, R.drawable.ws16n, R.drawable.ws17n};

    /**
     * fontSizeDIP is written into the CSS as a point size; serif adds a font-family rule. The
     * title is escaped, so a null title is appended as the text "null".
     */
    public static String detailedHTML(final AnonceFeedItem.FullFeedItem fi, final boolean loadImages, boolean serif, boolean fullDateToo, int fontSizeDIP) {
        String html = "<html><head><style type='text/css'>body {font-size: " + fontSizeDIP + "pt; "
                + (serif ? ("font-family: serif") : "") + "} "
                + "h1 {font-size: 140%} "
                + "h2 {font-size: 100%; color: grey; font-style:italic; font-weight: normal;} "
                + "h3 {font-size: 100%; color: grey; font-style:italic; font-weight: normal;} "
                + "p {} "
                + "</style>"
                + "</head>"
                + "<body>"
                + "<h1>" + escapeHtml(fi.title) + "</h1>";
        // The image and the date that follow sit inside this centered paragraph, and each opens a
        // new paragraph after itself.
        html += "<p align=\"center\">";
        // The image appears only when the caller allows images and the item has an image URL;
        // otherwise the page is text only.
        if (loadImages && fi.rbc_img_url != null) {
            html += "<img src='" + escapeHtml(fi.rbc_img_url) + "' hspace='2' vspace='2' ALIGN=\"CENTER\"/><p>";
        }
        if (fullDateToo && fi.pubDate != null) {
            // pubDate is converted from GMT to local time before formatting, for example
            // "05.03.2024 14:30".
            html += "<h3>" + dateLong(TimeConverter.GMTToLocal(fi.pubDate)) + "</h3><p>";
        }
        // Escaping must come before the newline replacement, or the inserted <p> and <br> tags
        // would be escaped too. A blank line ("\n\n") becomes a paragraph break and a single
        // newline becomes a line break. Percent signs become &#37;, so no raw percent sign is left
        // in the output. rbc_fullText must be non-null, since escapeHtml returns null for null and
        // the replace chain needs a string.
        final String fullText = escapeHtml(fi.rbc_fullText).replace("\n\n", "<p>").replace("\n", "<br>").replace("%", "&#37;");
        html += fullText;
        html += "<br>";
        html += "</body></html>";
        return html;
    }

    /**
     * Returns null for null input; callers that chain string calls on the result must pass
     * non-null text.
     */
    private static String escapeHtml(String s) {
        if (s == null)
            return null;
        // The ampersand is replaced first. Otherwise the "&" of every entity added after it would
        // be escaped again, for example "&lt;" would turn into "&amp;lt;".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    public static String dateLong(Date timestamp) {
        return DATE_FORMAT_LONG.format(timestamp);
    }

    public static String timeShort(Date timestamp) {
        return TIME_FORMAT_SHORT.format(timestamp);
    }

    /**
     * Codes 0 to 7 map to wind1 through wind8 in order; any other code gives -1, which callers
     * must check before using it as a resource id.
     */
    public static int imageResourceIdWind(int id) {
        int resId;
        switch (id) {
            case 0:
                resId = R.drawable.wind1;
                break;
            case 1:
                resId = R.drawable.wind2;
                break;
            case 2:
                resId = R.drawable.wind3;
                break;
            case 3:
                resId = R.drawable.wind4;
                break;
            case 4:
                resId = R.drawable.wind5;
                break;
            case 5:
                resId = R.drawable.wind6;
                break;
            case 6:
                resId = R.drawable.wind7;
                break;
            case 7:
                resId = R.drawable.wind8;
                break;
            default:
                resId = -1;
        }
        return resId;
    }

    /**
     * The day or night choice comes from the device's current hour, not from the forecast time. An
     * id outside 1 to 17 indexes past the arrays and throws ArrayIndexOutOfBoundsException.
     */
    public static int imageResourceIdPhenomen(int id) {
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int resId;
        if (hour > HOUR_DAY_ICON_START && hour < HOUR_DAY_ICON_FINISH)
            resId = SMALL_WEATHER_ID[id - 1];
        else
            // ночь
            resId = SMALL_WEATHER_NIGHT_ID[id - 1];
        return resId;
    }

    /**
     * Zero gets a leading space instead of a sign, so 5 gives "+5", -3 gives "-3" and 0 gives "
     * 0".
     */
    private static String renderDegrees(int degrees) {
        String str = " ";
        if (degrees > 0)
            str = "+";
        else if (degrees < 0)
            str = "-";
        str += Math.abs(degrees);
        return str;
    }

    public static CharSequence dayOfMonth(Date date) {
        // Uses the default time zone and locale, and the day number has no zero padding, for
        // example "5".
        final Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        return "" + cal.get(Calendar.DAY_OF_MONTH);
    }

    public static CharSequence dayOfWeek(Date date) {
        final Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        String s = "";
        // If no case matches, the empty initial value is returned.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                s = "понедельник";
                break;
            case Calendar.FRIDAY:
                s = "пятница";
                break;
            case Calendar.SATURDAY:
                s = "суббота";
                break;
            case Calendar.SUNDAY:
                s = "воскресенье";
                break;
            case Calendar.THURSDAY:
                s = "четверг";
                break;
            case Calendar.TUESDAY:
                s = "вторник";
                break;
            case Calendar.WEDNESDAY:
                s = "среда";
                break;

        }

        return s;
    }

    public static String month(Date date) {
        final Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        String s = "";
        // Calendar.MONTH is zero-based, so 0 is January. The names are in the genitive form, which
        // reads after a day number, as in "5 марта".
        switch (cal.get(Calendar.MONTH)) {
            case 0:
                s = "января";
                break;
            case 1:
                s = "февраля";
                break;
            case 2:
                s = "марта";
                break;
            case 3:
                s = "апреля";
                break;
            case 4:
                s = "мая";
                break;
            case 5:
                s = "июня";
                break;
            case 6:
                s = "июля";
                break;
            case 7:
                s = "августа";
                break;
            case 8:
                s = "сентября";
                break;
            case 9:
                s = "октября";
                break;
            case 10:
                s = "ноября";
                break;
            case 11:
                s = "декабря";
                break;
        }

        return s;
    }

    public static CharSequence pubDateTV(TVFeedItem fi) {
        // The time comes first, for example "14:30 05.03"; wrapping it in "%s" leaves the text
        // unchanged.
        final String date = String.format("%s", DATE_FORMAT_MIDDLE_TIME_FIRST.format(fi.pubDate));
        return date;
    }

    /**
     * Uses the first non-empty field in this order: the description, then the announcement, then
     * the title. The title is skipped if it equals the program name, ignoring case. If none fits,
     * the text "Выпуск за" plus the date is used.
     */
    public static String announceTV(final TVFeedItem fi) {
        String s;
        if (fi.rbc_rbc_fp_descr != null && fi.rbc_rbc_fp_descr.length() > 0) s = fi.rbc_rbc_fp_descr;
        else if (fi.rbc_anonce != null && fi.rbc_anonce.length() > 0) s = fi.rbc_anonce;
        else if (fi.rbc_title != null && fi.rbc_title.length() > 0 && !fi.rbc_title.equalsIgnoreCase(fi.rbc_program))
            s = fi.rbc_title;
        else s = issueForTheDateString(fi);
        return announce(s);
    }

    private static String issueForTheDateString(TVFeedItem fi) {
        return String.format("Выпуск за %s", DATE_FORMAT_MIDDLE_TIME_FIRST.format(fi.pubDate));
    }

    public static String announce(String s) {
        // Only the first line is kept. A newline at index 0 is not cut, because the check needs
        // firstBreak > 0. A null string throws.
        int firstBreak = s.indexOf("\n");
        if (firstBreak > 0)
            s = s.substring(0, firstBreak);
        // Caps the text at 10000 characters before the first letter is capitalized.
        if (s.length() > 10000)
            s = s.substring(0, 10000);
        s = firstLetterToUpperCase(s);
        return s;
    }

    /**
     * Only the first char is upper-cased; the rest is left as is, and an empty string is returned
     * unchanged.
     */
    private static String firstLetterToUpperCase(String s) {
        String result;
        if (s.length() > 0) {
            StringBuffer sb = new StringBuffer(s);
            char[] firstChar = new char[1];
            sb.getChars(0, 1, firstChar, 0);
            sb.setCharAt(0, Character.toUpperCase(firstChar[0]));
            result = sb.toString();
        } else
            result = s;
        return result;
    }

    /**
     * Сколько прошло времени с данного момента
     */
    public static String dateBack(final Date lastUpdate) {
        Date now = new Date();
        // The difference is in milliseconds, truncated to whole minutes. A future lastUpdate gives
        // a negative count and falls into "только что".
        long diff = now.getTime() - lastUpdate.getTime();
        final long min = diff / 1000 / 60; // минут
        String result;
        if (min < 1)
            result = "только что";
        else if (min < 60)
            result = textMinutes(min) + BACK;
        else if ((min / 60) < 24)
            result = textHours(min) + BACK;
        else
            result = textDays(min);
        return result;
    }

    private static String textMonths(long days) {
        // Months are approximated as 30 days. For example, 45 days gives 1, "месяц назад", and 365
        // days gives 12, "больше года назад". Only textDays calls this, with days of 31 or more,
        // so months is at least 1.
        final long months = days / 30;
        // Under Russian plural rules, 2 to 4 take "месяца" and 5 to 11 take "месяцев".
        Set<Long> mesyaza = new HashSet<>(Arrays.asList(2L, 3L, 4L));
        String result;
        if (months == 1)
            result = "месяц";
        else if (months < 12) {
            result = months + " ";
            if (mesyaza.contains(months))
                result += "месяца";
            else
                result += "месяцев";
        } else
            result = "больше года";
        result += BACK;
        return result;
    }

    private static String textDays(long minutes) {
        // dateBack calls this only at 1440 minutes or more, so days starts at 1. "вчера" and
        // "позавчера" get no " назад" suffix.
        final long days = minutes / 60 / 24;
        Set<Long> den_ = new HashSet<>(Arrays.asList(21L));
        // With days from 3 to 30: 21 takes "день", 3, 4 and 22 to 24 take "дня", and all others
        // take "дней", for example 25 gives "25 дней назад".
        Set<Long> dnya = new HashSet<>(Arrays.asList(2L, 3L, 4L, 22L, 23L, 24L));
        String result;
        if (days == 1)
            result = "вчера";
        else if (days == 2)
            result = "позавчера";
        else if (days < 31) {
            result = days + " ";
            if (den_.contains(days))
                result += "день";
            else if (dnya.contains(days))
                result += "дня";
            else
                result += "дней";
            result += BACK;
        } else
            result = textMonths(days);
        return result;
    }

    private static String textHours(long minutes) {
        // Called with 60 to 1439 minutes, so hours ranges from 1 to 23. The caller appends the
        // suffix.
        final long hours = minutes / 60;
        // 1 and 21 take "час", 2 to 4 and 22 to 23 take "часа", and the rest take "часов", for
        // example 5 gives "5 часов".
        Set<Long> chas = new HashSet<>(Arrays.asList(1L, 21L));
        Set<Long> chasa = new HashSet<>(Arrays.asList(2L, 3L, 4L, 22L, 23L));
        String result;
        result = hours + " ";
        if (chas.contains(hours))
            result += "час";
        else if (chasa.contains(hours))
            result += "часа";
        else
            result += "часов";
        return result;
    }

    private static String textMinutes(long minutes) {
        // Covers 1 to 59 minutes. Counts ending in 1 take "минуту", except 11; counts ending in 2
        // to 4 take "минуты", except 12 to 14. All others take "минут", for example 21 gives "21
        // минуту" and 13 gives "13 минут".
        Set<Long> minutu = new HashSet<>(Arrays.asList(1L, 21L, 31L, 41L, 51L));
        Set<Long> minuty = new HashSet<>(Arrays.asList(2L, 3L, 4L, 22L, 23L, 24L, 32L, 33L, 34L, 42L, 43L, 44L, 52L, 53L, 54L));
        String result;
        result = minutes + " ";
        if (minutu.contains(minutes)) {
            result += "минуту";
        } else if (minuty.contains(minutes)) {
            result += "минуты";
        } else {
            result += "минут";
        }
        return result;
    }
}
