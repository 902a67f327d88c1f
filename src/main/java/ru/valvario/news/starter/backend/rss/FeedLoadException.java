/*
 * Checked exception with no message or fields, used to signal a failed feed load.
 */
package ru.valvario.news.starter.backend.rss;

public class FeedLoadException extends Exception {
    private static final long serialVersionUID = 1L;
}
