/*
 * Declares the single injection method for UserInfoFragment and has no implementation here.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
