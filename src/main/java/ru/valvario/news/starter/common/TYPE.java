/*
 * Plain constants; their declaration order fixes their ordinal() values.
 */
package ru.valvario.news.starter.common;

/**
 * The indicators of the strip's bottom sheet: the dollar and euro rates, Brent, and "more" for the
 * full list.
 */
public enum TYPE {
    USDRUB,
    EURRUB,
    BRENT,
    MORE
}
