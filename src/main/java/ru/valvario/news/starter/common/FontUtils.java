/*
 * Holds letter-spacing and line-spacing values for text elements on many screens, plus two helpers
 * that apply them to a TextView. The float constants are meant for setLetterSpacing and the int
 * constants for the extra amount in setLineSpacing.
 */
package ru.valvario.news.starter.common;

import android.widget.TextView;

public class FontUtils {

    /**
     * With a multiplier of 1, the line height is the font's normal height plus the added spacing.
     * For example, a 20px line with 14 added becomes 34px.
     */
    private static final int DEFAULT_LINE_SPACING_MULTIPLIER = 1;

    /**
     * Zero letter spacing, for calls that only need to pass a placeholder letter value.
     */
    public static final float NO_EXTRA_LETTER_SPACING = 0;

    /**
     * Letter spacing for setLetterSpacing is measured in ems. At 0.1091 on 11px text, about 1.2px
     * is added per character.
     */
    public static final float RATE_BUTTON_LETTER_SPACING = 0.1091f;
    public static final int RATE_BUTTON_LINE_SPACING = 14;
    public static final int RATE_TITLE_LINE_SPACING = 16;

    public static final float ONLINE_DATE_LETTER_SPACING = 0.171f;

    /**
     * Sets both letter and line spacing. lineSpacing is passed as setLineSpacing's extra amount,
     * which Android takes in pixels, so 16 adds 16 px whatever the screen density.
     */
    public static void setCustomTextStyle(TextView textView, float letterSpacing, int lineSpacing) {
        textView.setLetterSpacing(letterSpacing);
        textView.setLineSpacing(lineSpacing, DEFAULT_LINE_SPACING_MULTIPLIER);
    }

    /**
     * Changes only the letter spacing and leaves any line spacing already set on the view as it
     * is.
     */
    public static void setCustomTextStyle(TextView textView, float letterSpacing) {
        textView.setLetterSpacing(letterSpacing);
    }

    /**
     * Constants whose names contain TAB are alternate values for the same element. For example, a
     * related item uses 22 or 26.
     */
    public static final float RELATED_HEADER_LETTER_SPACING = 0.0278f;
    public static final int RELATED_ITEM_LINE_SPACING = 22;
    public static final int RELATED_ITEM_TAB_LINE_SPACING = 26;

    /**
     * The INDICATOR close button keeps the same 16 line spacing in both variants and changes only
     * its letter spacing, from 0.0714 to 0.1111.
     */
    public static final float INDICATOR_CLOSE_BTN_TEXT_LETTER_SPACING = 0.0714f;
    public static final int INDICATOR_CLOSE_BTN_TEXT_LINE_SPACING = 16;
    public static final float INDICATOR_CLOSE_BTN_TEXT_TAB_LETTER_SPACING = 0.1111f;
    public static final int INDICATOR_CLOSE_BTN_TEXT_TAB_LINE_SPACING = 16;
    public static final int INDICATOR_F_VALUE_LINE_SPACING = 42;
    public static final int INDICATOR_F_NAME_LINE_SPACING = 16;
    public static final int INDICATOR_F_MORE_LINE_SPACING = 22;

    public static final int SUBHEADER_BODY_PART_LINE_SPACING = 22;
    public static final int SUBHEADER_BODY_PART_TAB_LINE_SPACING = 26;

    /**
     * Main-screen tags, photoreport tags and the rate button all share the 0.1091 letter spacing.
     */
    public static final float MAIN_SCREEN_TAG_LETTER_SPACING = 0.1091f;
    public static final float PHOTOREPORT_TAG_LETTER_SPACING = 0.1091f;
    public static final int MAIN_SCREEN_ITEM_TAG_LINE_SPACING = 14;
    public static final int MAIN_SCREEN_ITEM_TAB_LINE_SPACING = 22;
    public static final int MAIN_SCREEN_ITEM_FIRST_TAB_LINE_SPACING = 42;
    public static final int MAIN_SCREEN_ITEM_FIRST_LINE_SPACING = 22;
    public static final int MAIN_SCREEN_ITEM_LINE_SPACING = 24;
    public static final int MAIN_SCREEN_ITEM_BODY_TAB_LINE_SPACING = 22;
    public static final int MAIN_SCREEN_ITEM_BODY_FIRST_TAB_LINE_SPACING = 28;

    public static final int BLOCKQUOTE_TEXT_LINE_SPACING = 24;
    public static final int BLOCKQUOTE_TEXT_TAB_LINE_SPACING = 26;

    /**
     * The BLOCKQOUTE spelling is part of the constant names and must be used as written wherever
     * these constants are referenced.
     */
    public static final float BLOCKQOUTE_TEXT_LETTER_SPACING = 0.0294f;
    public static final float BLOCKQOUTE_TEXT_TAB_LETTER_SPACING = 0.0278f;

    public static final int MATERIAL_TAG_LINE_SPACING = 14;
    public static final int MATERIAL_TITLE_LINE_SPACING = 22;
    public static final int MATERIAL_TITLE_TAB_LINE_SPACING =26;

    public static final int PHOTO_VIDEO_CAPTION_LINE_SPACING = 18;

    /**
     * The HOW_INSTALL_WIDGET position and button values each come as a normal and a TAB letter
     * spacing but share one line spacing.
     */
    public static final float HOW_INSTALL_WIDGET_POSITION_LETTER_SPACING = 0.1111f;
    public static final float HOW_INSTALL_WIDGET_POSITION_TAB_LETTER_SPACING = 0.1136f;
    public static final int HOW_INSTALL_WIDGET_POSITION_LINE_SPACING = 28;
    public static final float HOW_INSTALL_WIDGET_BUTTON_LETTER_SPACING = 0.0714f;
    public static final float HOW_INSTALL_WIDGET_BUTTON_TAB_LETTER_SPACING = 0.1111f;
    public static final int HOW_INSTALL_WIDGET_BUTTON_LINE_SPACING = 16;
    public static final int HOW_INSTALL_WIDGET_TEXT_LINE_SPACING = 24;
    public static final int HOW_INSTALL_WIDGET_HEADER_LINE_SPACING = 26;

    public static final int COMMON_HTML_TEXTVIEW_LINE_SPACING =24;
    public static final int COMMON_HTML_TEXTVIEW_TAB_LINE_SPACING = 26;

    public static final int AUTHORS_TITLE_TAB_LINE_SPACING = 42;
    public static final int AUTHORS_TITLE_LINE_SPACING = 26;

    public static final int ABOUT_AUTHORS_LINE_SPACING = 18;

    /**
     * Both INDICATOR_ADD_WIDGET variants are 22, so picking either one gives the same layout.
     */
    public static final int INDICATOR_ADD_WIDGET_TAB_LINE_SPACING = 22;
    public static final int INDICATOR_ADD_WIDGET_LINE_SPACING = 22;


    public static final int INDICATOR_HOW_ADD_WIDGET_LINE_SPACING = 22;
    public static final int INDICATOR_HOW_ADD_WIDGET_TAB_LINE_SPACING =24;

}
