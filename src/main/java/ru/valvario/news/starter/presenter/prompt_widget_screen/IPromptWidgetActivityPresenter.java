/*
 * Declares a setAdapter call for the widget prompt screen.
 */
package ru.valvario.news.starter.presenter.prompt_widget_screen;

public interface IPromptWidgetActivityPresenter {
    void setAdapter();
}
