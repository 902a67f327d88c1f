/*
 * Maps an item to its nullable id through a function reference.
 */
package ru.valvario.articlelist.ui.radio

import ru.valvario.articlelist.api.model.Item

internal val RadioArticleListScreenViewModelStartPagingClosure4: (Item) -> String? = Item::id
