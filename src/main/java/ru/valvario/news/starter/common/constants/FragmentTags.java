/*
 * String constants that name the main strip and prompt fragment views as tags.
 */
package ru.valvario.news.starter.common.constants;

public class FragmentTags {
    public static final String MAIN_STRIP_FRAGMENT_VIEW = "MainStripFragmentView";
    public static final String PROMPT_FRAGMENT_VIEW = "PromptFragmentView";
}
