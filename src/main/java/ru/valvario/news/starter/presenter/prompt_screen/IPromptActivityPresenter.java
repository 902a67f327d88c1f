/*
 * Declares the single call that installs a prompt screen's page adapter.
 */
package ru.valvario.news.starter.presenter.prompt_screen;

public interface IPromptActivityPresenter {
    void setAdapter();
}
