/*
 * Lets the prompt presenter hand its page adapter to the activity's pager.
 */
package ru.valvario.news.starter.view.prompt_screen;

import androidx.fragment.app.FragmentStatePagerAdapter;

public interface IPromptActivityView {
    void setAdapter(FragmentStatePagerAdapter fragmentStatePagerAdapter);
}
