/*
 * Callback that receives the Item to open through openNews.
 */
package ru.valvario.news.starter.common.components.holder;

import ru.valvario.news.starter.model.main_page.Item;

public interface RBCHolderListener {
    void openNews(Item item);
}
