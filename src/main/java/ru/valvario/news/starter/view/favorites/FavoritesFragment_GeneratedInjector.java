/*
 * Declares one method that injects dependencies into a FavoritesFragment.
 */
package ru.valvario.news.starter.view.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
