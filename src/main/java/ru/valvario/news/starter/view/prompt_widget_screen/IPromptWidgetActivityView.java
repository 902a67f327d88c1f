/*
 * Implemented by PromptWidgetActivityView, which hands the adapter straight to its ViewPager.
 */
package ru.valvario.news.starter.view.prompt_widget_screen;

import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The widget prompt screen: the presenter hands it the adapter of the four prompt pages.
 */
public interface IPromptWidgetActivityView {
    void setAdapter(FragmentStatePagerAdapter fragmentStatePagerAdapter);
}
