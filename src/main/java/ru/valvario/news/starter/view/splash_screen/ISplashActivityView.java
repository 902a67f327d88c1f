/*
 * Empty view interface with no methods, implemented by the splash activity.
 */
package ru.valvario.news.starter.view.splash_screen;

public interface ISplashActivityView {
}
