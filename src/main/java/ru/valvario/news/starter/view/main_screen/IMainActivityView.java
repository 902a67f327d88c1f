/*
 * Declares the one capability a main-activity view must offer: supplying an Android Context.
 */
package ru.valvario.news.starter.view.main_screen;

import android.content.Context;

public interface IMainActivityView {
    Context getContext();
}
