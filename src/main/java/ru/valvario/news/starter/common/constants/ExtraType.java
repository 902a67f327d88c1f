/*
 * Shared string constants. Their values differ in case, for example "URL" and "title", so lookups
 * must use these exact strings.
 */
package ru.valvario.news.starter.common.constants;

public class ExtraType {
    public static final String SHARED = "shared_button";
    public static final String TOKEN_NO_ADVERT = "TOKEN_NO_ADVERT";
    public static final String TITLE = "title";
    public static final String URL = "URL";
    public static final String PUSH = "PUSH";
}
