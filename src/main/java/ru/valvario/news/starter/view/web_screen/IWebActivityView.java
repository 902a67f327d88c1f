package ru.valvario.news.starter.view.web_screen;

import android.content.Context;

/**
 * View contract the web screen exposes to its collaborators.
 */
public interface IWebActivityView {

    /**
     * Callers receive the application context, not the activity.
     */
    Context getContext();

}
