/*
 * Abstract host fragment whose subclasses carry out an ArticleAction on the given news link.
 */
package ru.valvario.article.api

import androidx.fragment.app.Fragment
import ru.valvario.core.navigation.refactor.NewsLink

abstract class ArticleHostDelegateFragment : Fragment() {
    abstract fun performAction(
        action: ArticleAction,
        newsLink: NewsLink
    )
}
